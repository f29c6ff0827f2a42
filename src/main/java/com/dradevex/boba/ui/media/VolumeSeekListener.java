/*
 * Maps the volume SeekBar to the music stream volume and delays the controller's MSG_HIDE_CENTER
 * message while the bar is in use. Each touch, change or release removes the pending message from
 * the controller's handler. Changes and releases then post it again after CENTER_HIDE_DELAY_MS.
 */
package com.dradevex.boba.ui.media;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.jiongbull.jlog.JLog;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final VideoControllerView view;


    VolumeSeekListener(VideoControllerView view) {
        this.view = view;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // MSG_HIDE_CENTER is cancelled on touch and re-posted 3000 ms after every change or release,
        // so it fires only after 3 s idle.
        view.removeMessage(VideoControllerView.MSG_HIDE_CENTER);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        view.removeMessage(VideoControllerView.MSG_HIDE_CENTER);
        view.handler.sendEmptyMessageDelayed(VideoControllerView.MSG_HIDE_CENTER, VideoControllerView.CENTER_HIDE_DELAY_MS);
        if (fromUser && view.audioManager != null) {
            // Progress in thousandths scales maxVolume and truncates: maxVolume 15 at progress 500
            // gives 7.5, which is set as 7. Only user changes are applied, and none when
            // audioManager is null. Flags 0 means no system volume UI is shown.
            int volume = (int) ((view.maxVolume * progress) / 1000.0);
            view.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            JLog.d("VideoControllerView", "****************->volume :" + volume);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        view.removeMessage(VideoControllerView.MSG_HIDE_CENTER);
        view.handler.sendEmptyMessageDelayed(VideoControllerView.MSG_HIDE_CENTER, VideoControllerView.CENTER_HIDE_DELAY_MS);
    }
}
