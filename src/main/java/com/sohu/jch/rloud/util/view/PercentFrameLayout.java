/*
 * setPosition stores the four percents and asks for a new layout. onMeasure takes the full size
 * its parent allows and caps each visible child at the box size. onLayout then centres each
 * visible child in that box. All children share the same box and are drawn in child order, so
 * later children cover earlier ones. The default percents make the box the whole view.
 */
package com.sohu.jch.rloud.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a box given in percent of its own size: left, top, width, height.
 * setPosition(70, 0, 30, 30) puts them in the top-right 30% corner.
 */
public class PercentFrameLayout extends ViewGroup {
    private int xPercent = 0;
    private int yPercent = 0;
    private int widthPercent = 100;
    private int heightPercent = 100;

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPosition(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        requestLayout();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Nothing here scrolls, so a pressed state is shown at once rather than after the tap
        // delay.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For AT_MOST and EXACTLY specs, getDefaultSize returns the spec's size; only an
        // UNSPECIFIED spec returns the MAX_VALUE passed here.
        final int width = getDefaultSize(Integer.MAX_VALUE, widthMeasureSpec);
        final int height = getDefaultSize(Integer.MAX_VALUE, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        // AT_MOST lets a child be smaller than the box. A 1000-pixel-wide view at 30% gives
        // children at most 300 pixels, and integer division rounds down, so 33% of 1010 is 333.
        final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width * widthPercent / 100, MeasureSpec.AT_MOST);
        final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height * heightPercent / 100, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = right - left;
        final int height = bottom - top;
        // The box given in percent, in this view's own coordinates; each child is centred in it.
        final int subWidth = width * widthPercent / 100;
        final int subHeight = height * heightPercent / 100;
        // The box's left edge: a 1000-pixel-wide view at 70% starts the box at 700.
        final int subLeft = width * xPercent / 100;
        final int subTop = height * yPercent / 100;

        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                // Centring: a 200-pixel child in a 300-pixel box starting at 700 gets left 700 +
                // 50 = 750.
                final int childLeft = subLeft + (subWidth - childWidth) / 2;
                final int childTop = subTop + (subHeight - childHeight) / 2;
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            }
        }
    }
}
