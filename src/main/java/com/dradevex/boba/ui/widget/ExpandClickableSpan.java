package com.dradevex.boba.ui.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The expand label: a tap shows the whole text ending in the collapse label, a tap on that label
 * shows the shortened text again.
 */
class ExpandClickableSpan extends ClickableSpan {
    final ExpandableTextView view;
    final String fullText;
    final SpannableStringBuilder collapsed;
    private boolean expanded;

    ExpandClickableSpan(ExpandableTextView view, String fullText, SpannableStringBuilder collapsed,
            StringBuilder content) {
        this.view = view;
        this.fullText = fullText;
        this.collapsed = collapsed;
    }

    @Override public void onClick(View widget) {
        expanded = !expanded;
        if (expanded) {
            SpannableStringBuilder full = new SpannableStringBuilder(fullText);
            full.setSpan(this, fullText.length() - 4, fullText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(full);
        } else {
            view.setText(collapsed);
        }
    }

    @Override public void updateDrawState(TextPaint ds) {
        ds.setColor(view.color);
        ds.setUnderlineText(false);
    }
}
