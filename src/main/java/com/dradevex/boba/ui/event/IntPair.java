package com.dradevex.boba.ui.event;

/**
 * Two public ints. Nothing here keeps low at or below high.
 */
public class IntPair {
    public int low;
    public int high;
}
