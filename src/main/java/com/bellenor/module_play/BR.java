/*
 * Integer ids for data-binding variables and properties; _all, with value 0, is the id that stands
 * for every property at once.
 */
package com.bellenor.module_play;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int data1 = 2;

  public static final int data2 = 3;

  public static final int ev = 4;

  public static final int layout = 5;

  public static final int main = 6;

  public static final int vm = 7;

  public static final int vm1 = 8;
}
