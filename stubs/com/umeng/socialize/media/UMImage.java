// Stand-in for the UMeng social SDK (not served by any registry): a share picture by URL. The
// plain text share of ShareAction sends no picture.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
