/*
 * Umeng share callback that turns each of the three outcomes, success, error and cancel, into its
 * own toast. Errors are also logged with their Throwable under the "umeng_share" tag.
 */
package com.dradevex.boba.ui.dialog;

import com.jiongbull.jlog.JLog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dradevex.boba.utils.ToastUtils;

class ShareResultListener implements UMShareListener {
    final ShareDialog dialog;
    ShareResultListener(ShareDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.show("分享成功!");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.show("分享出错!");
        JLog.e("umeng_share", t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.show("您取消了分享!");
    }
}
