package com.dradevex.boba.ui.event;

/**
 * Event carrying a size. The constructor requires it and does no range check.
 */
public class SizeHolder {
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public SizeHolder(int size) {
        this.size = size;
    }
}
