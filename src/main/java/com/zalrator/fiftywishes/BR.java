/*
 * Assigns binding ids: _all is 0 and handler is 1.
 */
package com.zalrator.fiftywishes;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;
}
