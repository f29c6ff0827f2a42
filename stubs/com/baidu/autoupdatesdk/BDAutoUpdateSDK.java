// Stand-in for the Baidu auto-update SDK (not served): there is never an update, so the check
// completes at once without showing anything.
package com.baidu.autoupdatesdk;

import android.content.Context;

public class BDAutoUpdateSDK {
    public static void uiUpdateAction(Context context, UICheckUpdateCallback callback) {
        callback.onCheckComplete();
    }
}
