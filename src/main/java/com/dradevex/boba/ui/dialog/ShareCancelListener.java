/*
 * Plain click handler, with no debouncing, that ShareDialog attaches to R.id.tv_cancel in
 * portrait; a tap calls dismiss().
 */
package com.dradevex.boba.ui.dialog;

import android.view.View;

class ShareCancelListener implements View.OnClickListener{
    final ShareDialog dialog;

    ShareCancelListener(ShareDialog dialog) {
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
