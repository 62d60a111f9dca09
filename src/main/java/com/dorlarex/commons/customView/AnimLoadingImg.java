/*
 * Drives a loading overlay view through three states. startAnim shows a looping frame animation on
 * a translucent background and passes true to setInterception of the given layout. animFail shows
 * a failure image, message and refresh button on a solid background and passes false. animSucc
 * hides the overlay and passes false. A click on the refresh button is forwarded to the
 * RefreshListener. Each constructor sets one layout field and leaves the other null, so only the
 * given layout receives setInterception calls.
 */
package com.dorlarex.commons.customView;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlarex.commons.R;
import com.dorlarex.model.AppGlobals;

public class AnimLoadingImg implements View.OnClickListener {
    private ImageView imgFail, imgLoading;
    private AnimationDrawable animationDrawable;
    private RefreshListener listener;
    private TextView tvText;
    private TextView tvRefresh;
    /**
     * True only between startAnim and the next animFail or animSucc.
     */
    private boolean isRun = false;
    private MyConstraintLayout myConstraintLayout = null;
    private MyRelativeLayout myRelativeLayout = null;
    private View view;

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * The view must contain the four loading_anim IDs. The cast requires R.drawable.anim_loading
     * to inflate to an AnimationDrawable, otherwise it throws ClassCastException.
     */
    public AnimLoadingImg(MyConstraintLayout myLayout, View view) {
        this.view = view;
        this.myConstraintLayout = myLayout;
        this.myRelativeLayout = null;
        imgFail = view.findViewById(R.id.loading_anim_fail);
        imgLoading = view.findViewById(R.id.loading_anim_loading);
        tvText = view.findViewById(R.id.loading_anim_text);
        tvRefresh = view.findViewById(R.id.loading_anim_refresh);
        imgLoading.setImageResource(R.drawable.anim_loading);
        animationDrawable = (AnimationDrawable) imgLoading.getDrawable();
        tvRefresh.setOnClickListener(this);
    }

    public AnimLoadingImg(MyRelativeLayout myLayout, View view) {
        this.view = view;
        this.myRelativeLayout = myLayout;
        this.myConstraintLayout = null;
        imgFail = view.findViewById(R.id.loading_anim_fail);
        imgLoading = view.findViewById(R.id.loading_anim_loading);
        tvText = view.findViewById(R.id.loading_anim_text);
        tvRefresh = view.findViewById(R.id.loading_anim_refresh);
        imgLoading.setImageResource(R.drawable.anim_loading);
        animationDrawable = (AnimationDrawable) imgLoading.getDrawable();
        tvRefresh.setOnClickListener(this);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the spinner alone and hides the failure image, message and refresh button. Exceptions
     * from setInterception are ignored.
     */
    public void startAnim() {
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(AppGlobals.getApplication().getResources().getColor(R.color.translucent));
        imgFail.setVisibility(View.GONE);
        imgLoading.setVisibility(View.VISIBLE);
        tvText.setVisibility(View.GONE);
        tvRefresh.setVisibility(View.GONE);
        animationDrawable.start();
        isRun = true;
        try {
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(true);
            }
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(true);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The text is shown exactly as given, and the refresh button becomes visible so the user can
     * retry.
     */
    public void animFail(String text) {
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(AppGlobals.getApplication().getResources().getColor(R.color.backGround));
        imgFail.setVisibility(View.VISIBLE);
        imgLoading.setVisibility(View.GONE);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText(text);
        tvRefresh.setVisibility(View.VISIBLE);
        animationDrawable.stop();
        isRun = false;
        try {
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(false);
            }
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Hides only the overlay root and leaves its child views as they were; the next startAnim or
     * animFail sets them again.
     */
    public void animSucc() {
        animationDrawable.stop();
        isRun = false;
        view.setVisibility(View.GONE);
        try {
            if (myRelativeLayout != null) {
                myRelativeLayout.setInterception(false);
            }
            if (myConstraintLayout != null) {
                myConstraintLayout.setInterception(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Registered only on the refresh button. With no listener set, a click does nothing.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public boolean isRun() {
        return isRun;
    }
}
