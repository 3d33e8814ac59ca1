/*
 * Declares an empty public class with no declared members.
 */
package com.zalrator.fiftywishes;

public class DataBindingTriggerClass {
}
