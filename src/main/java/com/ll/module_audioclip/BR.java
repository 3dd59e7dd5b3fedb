/*
 * Integer ids for the bindable variable names, numbered from 0 for _all up to 6 for spliceInfo.
 */
package com.ll.module_audioclip;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int format = 2;

  public static final int info = 3;

  public static final int itemPosition = 4;

  public static final int sound = 5;

  public static final int spliceInfo = 6;
}
