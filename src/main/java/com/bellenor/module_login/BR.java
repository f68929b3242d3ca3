/*
 * Property ids for bindings: _all, meaning any property, is 0, and layout is 1.
 */
package com.bellenor.module_login;

public class BR {
  public static final int _all = 0;

  public static final int layout = 1;
}
