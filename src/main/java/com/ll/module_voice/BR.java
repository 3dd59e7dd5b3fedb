/*
 * Variable ids that the data binding mapper translates into names.
 */
package com.ll.module_voice;

/**
 * Data binding variable ids; 0 (_all) signals that every variable changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int sound = 1;
}
