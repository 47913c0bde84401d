/*
 * Text view with the three standard constructors. Each passes its arguments straight to
 * AppCompatTextView and adds no behaviour.
 */
package com.dalvofen.customtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view built in code, e.g. the label of {@link com.dalvofen.util.SwipeButton}.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * Used when inflating from XML. The layout's attributes arrive in attrs.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
