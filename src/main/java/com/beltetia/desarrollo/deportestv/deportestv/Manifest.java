/*
 * Holds the app's custom permission name as a string constant.
 */
package com.beltetia.desarrollo.deportestv.deportestv;

public final class Manifest
{
  public static final class permission
  {
    public final static String C2D_MESSAGE = "com.beltetia.desarrollo.deportestv.permission.C2D_MESSAGE";
  }
}
