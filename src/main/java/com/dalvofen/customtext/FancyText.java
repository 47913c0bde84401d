/*
 * Text view that only forwards the three standard constructors to AppCompatTextView and adds no
 * behaviour of its own.
 */
package com.dalvofen.customtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for product names and prices in list items.
 */
public class FancyText extends AppCompatTextView {

    public FancyText(Context context) {
        super(context);
    }

    /**
     * Called for views declared in layout XML.
     */
    public FancyText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FancyText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
