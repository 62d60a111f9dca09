package com.lansalix.video.video.base;

import android.content.Context;

/**
 * A presenter that follows the lifecycle of the screen it belongs to.
 */
public interface BasePresent {
    /**
     * Given the application context when used from BaseFragment.
     */
    void onCreate(Context context);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
