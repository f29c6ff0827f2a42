package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * List decoration that leaves no gap around the rows: each row and the footer sit edge to edge.
 */
public class ZeroOffsetItemDecoration extends RecyclerView.ItemDecoration {

    public ZeroOffsetItemDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
    }
}
