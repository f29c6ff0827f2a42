package com.dradevex.boba.ui.activity;

import com.dradevex.boba.ui.dialog.DismissListener;
import com.dradevex.boba.ui.media.VideoPlayerManager;

/**
 * When the share or pay sheet closes, a film that pauseVideoIfPlaying stopped plays on.
 */
class VideoDialogListener implements DismissListener {
    final MovieDetailActivity activity;

    VideoDialogListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (activity.mVideo.isNeedResume()) {
            activity.mVideo.setNeedResume(false);
            VideoPlayerManager.getInstance().start();
            activity.mVideo.pause();
        }
    }
}
