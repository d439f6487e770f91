/*
 * Integer ids of the binding variables; setVariable calls and InnerBrLookup both use these same
 * numbers.
 */
package com.tech.catti_camera;

public class BR {
  public static final int _all = 0;

  public static final int flagRes = 1;

  public static final int isChecked = 2;

  public static final int isDefault = 3;

  public static final int lang = 4;

  public static final int onCheckPress = 5;
}
