package com.valnevel.shassets;

/**
 * BR
 * <br/>
 * Auto-generated class to reference binding fields from layout variables.
 */
public class BR {
  /**
   * Id 0 refers to every bound variable at once; named variables start at 1.
   */
  public static final int _all = 0;

  public static final int handler = 1;
}
