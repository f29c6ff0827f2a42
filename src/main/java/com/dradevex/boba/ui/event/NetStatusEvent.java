package com.dradevex.boba.ui.event;

/**
 * Event carrying a network status. The constructor requires it and does no range check.
 */
public class NetStatusEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public NetStatusEvent(int status) {
        this.status = status;
    }
}
