/*
 * Callback that PayDialog and ShareDialog call from dismiss(), just before closing.
 */
package com.dradevex.boba.ui.dialog;

public interface DismissListener {
    void onDismiss();
}
