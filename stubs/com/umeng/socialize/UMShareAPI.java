// Stand-in for the UMeng social SDK (not served by any registry), sign-in part. No platform app
// is reached: doOauthVerify answers cancel, unless a test's own call to setTestIdentity gave the
// platform an identity, which it then hands to onComplete. isInstall asks the PackageManager.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    private static final Map<SHARE_MEDIA, Map<String, String>> testIdentities = new HashMap<>();
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Tests only: the identity the next sign-ins on this platform answer with (null: cancel). */
    public static void setTestIdentity(SHARE_MEDIA platform, Map<String, String> identity) {
        if (identity == null) testIdentities.remove(platform);
        else testIdentities.put(platform, identity);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (platform.packageName == null) return true;
        try {
            activity.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> identity = testIdentities.get(platform);
        if (identity == null) {
            listener.onCancel(platform, ACTION_AUTHORIZE);
        } else {
            listener.onComplete(platform, ACTION_AUTHORIZE, new HashMap<>(identity));
        }
    }

    /** The answers above are given at once, so no platform result is waiting here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
