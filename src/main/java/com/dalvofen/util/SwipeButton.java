/*
 * Slide-to-answer control. The constructor builds a rounded background holding a centered label,
 * plus a left-aligned call icon, and one touch listener on the whole layout drives the drag.
 * Dragging right moves the icon under the finger and fades the label. Releasing with the icon's
 * right edge past 85% of the width marks the slide complete and calls the listener, while a
 * shorter release slides the icon back. After a completed slide, the next release restores the
 * width, label and green icon and slides the icon home.
 */
package com.dalvofen.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dalvofen.customtext.CustomTextView;
import com.sabjiwaalas.R;

public class SwipeButton extends RelativeLayout {

    private CustomTextView label;
    private ImageView button;
    /**
     * The icon's x at the first MOVE; it is captured only while still 0 and never reset, so later
     * drags reuse the first value.
     */
    private float initialX;

    private Drawable redIcon, greenIcon;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, -1, -1);
    }
    /**
     * True from a completed slide until resetButton's animation ends; it decides which branch the
     * next ACTION_UP takes.
     */
    private boolean slideCompleted;

    private void resetButton() {
        // Animates the icon's layout width back to the width recorded on the last release,
        // together with the label fading in, over the animator's default duration.
        ValueAnimator animator = ValueAnimator.ofInt(button.getWidth(), originalWidth);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = (int) animator.getAnimatedValue();
                button.setLayoutParams(layoutParams);
            }
        });


        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flag is cleared only when the width animation finishes, so a release during
                // that animation still takes the completed branch.
                slideCompleted = false;
                button.setImageDrawable(greenIcon);
            }
        });

        ObjectAnimator labelAlphaAnimator = ObjectAnimator.ofFloat(label, "alpha", 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(labelAlphaAnimator, animator);
        animatorSet.start();
    }


    private OnTouchListener getButtonTouchListener() {
        return new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    // Returning true for DOWN is what lets the layout receive the MOVE and UP
                    // events of the same gesture.
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        if(slideCompleted){
                            resetButton();
                            slideBack();
                        }else{
                            // Recorded before the threshold check, so resetButton knows which
                            // width to return to after a completed slide.
                            originalWidth = button.getWidth();

                            // Example: layout 1000 px wide, icon 200 px: the slide completes only
                            // once the icon's x exceeds 650, since 650 + 200 = 850 = 0.85 × 1000.
                            // A listener must be set by then, as it is called without a null
                            // check.
                            if((button.getX() + button.getWidth()) > getWidth() * 0.85){
                                slideCompleted = true;
                                slideListener.onSlideComplete(v);
                            }else{
                                slideBack();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if(initialX == 0){
                            initialX = button.getX();
                        }
                        // The icon centers on the finger only while the finger is right of the
                        // starting center and the icon's right edge stays inside the layout.
                        // Because the listener sits on the layout, event.getX and button.getX
                        // share coordinates.
                        if (event.getX() > ((initialX + (button.getWidth() / 2))) && event.getX() + button.getWidth() / 2 < getWidth()) {
                            button.setX(event.getX() - (button.getWidth() / 2));
                            // With width 1000 and a 200 px icon at x 300, the right edge is 500
                            // and alpha becomes 1 - 500 × 1.3 / 1000 = 0.35.
                            label.setAlpha(1 - ((button.getX() + button.getWidth()) * 1.3f / getWidth()));

                        }

                        // A finger past the right end snaps the icon flush with the right edge
                        // instead of leaving it short.
                        if(event.getX() + button.getWidth() / 2 > getWidth() && (button.getX() + button.getWidth() / 2 < getWidth())){
                            button.setX(getWidth() - button.getWidth());
                        }

                        // Likewise, a finger left of half the icon width snaps the icon back to x
                        // 0.
                        if(event.getX() < button.getWidth() / 2 && button.getX() > 0){
                            button.setX(0);

                        }
                        break;
                    // A parent that takes over the drag sends a cancel; the icon goes back as
                    // after a short slide.
                    case MotionEvent.ACTION_CANCEL:
                        slideBack();
                        break;

                    default:
                        return false;
                }
                return true;
            }
        };
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        RelativeLayout mask = new RelativeLayout(context);
        // The mask fills the layout and holds the label; the icon is added afterwards, so it is
        // drawn above the mask.
        LayoutParams relativeParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mask.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_rounded));
        addView(mask, relativeParams);


        CustomTextView labelV = new CustomTextView(context);
        label = labelV;
        relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        labelV.setText("    slide to answer");
        labelV.setTypeface(null, Typeface.BOLD);
        labelV.setTextColor(Color.WHITE);
        labelV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        labelV.setPadding(85, 35, 35, 35);

        mask.addView(labelV, relativeParams);

        ImageView buttonView = new ImageView(context);
        button = buttonView;

        redIcon = ContextCompat.getDrawable(getContext(), R.drawable.call_red);
        greenIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_call_green);
        button.setImageDrawable(greenIcon);
        button.setPadding(30, 30, 30, 30);

        relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        buttonView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_button));
        buttonView.setImageDrawable(greenIcon);
        relativeParams.setMargins(10, 0, 0, 0);
        addView(buttonView, relativeParams);
        setOnTouchListener(getButtonTouchListener());
    }

    private void slideBack() {
        // Moves the icon to x 0 over 200 ms while the label returns to full opacity; it changes
        // neither the icon's width nor slideCompleted.
        ValueAnimator animator = ValueAnimator.ofFloat(button.getX(), 0f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animator.getAnimatedValue();
                button.setX(value);
            }
        });


        ObjectAnimator labelAlphaAnimator = ObjectAnimator.ofFloat(label, "alpha", 1f);
        animator.setDuration(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(labelAlphaAnimator, animator);
        animatorSet.start();

    }


    /**
     * Zero until the first release; it is updated on each release made while no slide is
     * completed.
     */
    private int originalWidth ;

    public interface OnSlideCompleteListener {
        void onSlideComplete(View v);
    }

    public OnSlideCompleteListener slideListener;

    public void setOnSlideCompleteListener(OnSlideCompleteListener onSlideCompleteListener) {
        this.slideListener = onSlideCompleteListener;
    }
}
