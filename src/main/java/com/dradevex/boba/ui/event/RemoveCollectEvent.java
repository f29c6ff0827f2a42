package com.dradevex.boba.ui.event;

/**
 * Asks to remove a film from the collect list: the row's adapter position and the film's id.
 */
public class RemoveCollectEvent {
    public int position;
    public int filmId;
}
