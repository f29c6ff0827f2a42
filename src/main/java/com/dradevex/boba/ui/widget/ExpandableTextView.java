/*
 * A TextView that, once laid out, cuts text running past a set number of lines down to those lines
 * plus an ellipsis and a clickable expand label. showLines, expandText and color come from XML
 * attributes, with defaults of 1, 展开全部 and blue. setContentText does the cutting. A click on the
 * label goes to ExpandClickableSpan, which receives the full text with 收起全部 appended and the
 * collapsed text.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dradevex.boba.R;

public class ExpandableTextView extends TextView {

    private int showLines;
    String expandText = "展开全部";
    Handler handler = new Handler();
    int color;
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        this.showLines = typedArray.getInt(R.styleable.ExpandableTextView_expandLines, 1);
        this.color = typedArray.getColor(R.styleable.ExpandableTextView_expandColor, Color.BLUE);
        String attrExpandText = typedArray.getString(R.styleable.ExpandableTextView_expandText);
        if (attrExpandText != null) {
            this.expandText = attrExpandText;
        }
        typedArray.recycle();
    }
    
    /**
     * Cuts text only when getLayout is non-null, that is after the view has been laid out; before
     * that the full text is set and left as is. Example: with showLines 2 and text spanning 4
     * lines, the first two line ranges are joined, their last 7 characters are dropped, and then
     * "..." and expandText are appended.
     */
    public void setContentText(String text){
        setText(text);
        
        //如果文本超过显示行数，处理展开事件
        Layout layout = getLayout();
        if(layout != null){
            if(layout.getLineCount() > showLines){
                StringBuilder titleBuilder = new StringBuilder();
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(text);
                // getLineStart and getLineEnd index into the text just set, so the substrings
                // rebuild the visible lines exactly.
                for(int i = 0 ; i < showLines ; i ++) {
                    titleBuilder.append(text.substring(layout.getLineStart(i), layout.getLineEnd(i)));
                }
                
                String ellipsis = "...";
                // 截掉末尾最多7个字符，留出省略号和展开文字的位置
                titleBuilder.delete(Math.max(0, titleBuilder.length() - 7), titleBuilder.length()).append(ellipsis).append(expandText);
                String fullText = contentBuilder.append( "收起全部").toString();

                SpannableStringBuilder collapsedText = new SpannableStringBuilder(titleBuilder);
                // Tints the first five characters of the collapsed text with color_text_a4.
                collapsedText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_a4)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The clickable span covers exactly the trailing expandText, from the builder's
                // length minus the label's length up to the end.
                collapsedText.setSpan(new ExpandClickableSpan(this, fullText, collapsedText, contentBuilder),
                        titleBuilder.length() - expandText.length(),
                        titleBuilder.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                setText(collapsedText);
                // LinkMovementMethod is what routes touches on the text to the clickable span.
                setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public void setExpandText(String text) {
        // Null or empty text is ignored, so the previous label stays.
        if (!TextUtils.isEmpty(text)) this.expandText = text;
    }

    public String getExpandText() {
        return this.expandText;
    }
    
    public int getShowLines() {
    	return showLines;
    }

	/**
	 * Values below 1 are ignored.
	 */
	public void setShowLines(int showLines) {
		if (showLines >= 1) {
			this.showLines = showLines;
		}
	}
	
	public int getColor() {
		return this.color;
	}
	
	public void setColor(int color) {
		Color.parseColor(String.format("#%08X", color));
		this.color = color;
	}
}
