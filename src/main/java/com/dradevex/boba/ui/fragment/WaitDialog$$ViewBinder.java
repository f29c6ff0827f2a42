/*
 * Finds the required tv_wait_desc TextView in the dialog's view and stores it on the WaitDialog.
 * It throws with the field name if the layout lacks that id. unbind clears the field.
 */
package com.dradevex.boba.ui.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class WaitDialog$$ViewBinder<T extends WaitDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_wait_desc = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_wait_desc, "field 'tv_wait_desc'"), R.id.tv_wait_desc, "field 'tv_wait_desc'");
    }

    @Override
    public void unbind(T target) {
        target.tv_wait_desc = null;
    }
}
