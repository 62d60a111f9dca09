/*
 * Lays out the call video either over the full space it is given or, by default, as a band whose
 * height is 9/16 of its width. setFullScreen switches the mode and triggers a new layout only when
 * the mode actually changes.
 */
package com.lansalix.video.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The call's video area: the whole screen in full-screen mode, else a 16:9 band as wide as it is
 * given.
 */
public class FinalVideoLayout extends FrameLayout {

    private boolean fullScreen = false;

    public FinalVideoLayout(Context context) {
        super(context);
    }

    public FinalVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullScreen(boolean fullScreen) {
        if (this.fullScreen != fullScreen) {
            this.fullScreen = fullScreen;
            // A new layout is requested only on a real change, so repeating the same value costs
            // no measure pass.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!fullScreen) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The incoming height is replaced by an exact value; for example, a width of 1080
            // gives 1080 * 9 / 16 = 607, since integer division drops the .5.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
