package com.drarotra.broadcast;

/**
 * Binding variable ids, as the data-binding compiler generates them: the position of each name
 * in DataBinderMapper's key table.
 */
public class BR {
    /**
     * _all (0) stands for every variable at once when a change is notified. The others must keep
     * the order of the key table.
     */
    public static final int _all = 0;
    public static final int address = 1;
    public static final int cache = 2;
    public static final int code = 3;
    public static final int events = 4;
    public static final int good = 5;
    public static final int goods = 6;
    public static final int money = 7;
    public static final int obj = 8;
    public static final int tel = 9;
    public static final int url = 10;
    public static final int user = 11;
}
