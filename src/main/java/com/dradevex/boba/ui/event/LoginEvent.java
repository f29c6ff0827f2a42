/*
 * Event object carrying one enabled flag, false until setEnabled is called.
 */
package com.dradevex.boba.ui.event;

public class LoginEvent {
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
