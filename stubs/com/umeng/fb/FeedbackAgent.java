// Stand-in for the UMeng feedback SDK agent (not served): there is no feedback service to sync
// with, so sync() finds no replies.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
    public FeedbackAgent(Context context) {
    }

    public void sync() {
    }
}
