package com.dradevex.boba.ui.event;

/**
 * Event carrying the type of a list that turned out empty. It reads 0 until setListType is called.
 */
public class ListEmptyEvent {
    private int listType;

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
