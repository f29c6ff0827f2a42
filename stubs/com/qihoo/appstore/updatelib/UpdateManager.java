// Stand-in for the 360 app store update library (not served): the check always finds no update
// and shows nothing.
package com.qihoo.appstore.updatelib;

import android.content.Context;

public class UpdateManager {
    public static void a(Context context) {
    }
}
