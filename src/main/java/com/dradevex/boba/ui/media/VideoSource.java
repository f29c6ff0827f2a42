/*
 * What VideoPlayerManager asks of a source: its URL, its surface, and saving progress.
 */
package com.dradevex.boba.ui.media;

import android.view.Surface;

public interface VideoSource {
    void onPlaybackStart();

    void onPlaybackStop();

    void saveWatchHistory();

    Surface getSurface();

    String getVideoUrl();
}
