package com.dradevex.boba.ui.event;

/**
 * Event carrying one int. It reads 0 until setValue is called.
 */
public class CounterValue {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
