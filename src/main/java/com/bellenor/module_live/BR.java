package com.bellenor.module_live;

/**
 * Data binding variable ids used by this module's layouts.
 */
public class BR {
    /**
     * Id 0 stands for all variables at once, so real variables start at 1.
     */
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
