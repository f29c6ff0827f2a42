/*
 * Drives seeking from the progress SeekBar. Dragging clears the controller's queued messages and
 * sets its seeking flag. Each user change maps progress to a position, shows it and seeks. Release
 * clears the flag and refreshes the progress, pause button and control status.
 */
package com.dradevex.boba.ui.media;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final VideoControllerView view;

    ProgressSeekListener(VideoControllerView videoControllerView) {
        view = videoControllerView;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        view.removeAllMessages();
        view.seeking = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // progress is in thousandths of the duration
            long newPosition = VideoPlayerManager.getInstance().getDuration() * progress / 1000L;
            view.mCurrentTime.setText(view.formatTime((int) newPosition));
            if (view.controlListener != null)
                view.controlListener.seekTo(newPosition);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        view.seeking = false;
        view.updateProgress();
        view.updatePauseButton();
        // Re-applies the current control status so the controls return to their state from before
        // the drag.
        view.setControlStatus(view.controlStatus);
    }
}
