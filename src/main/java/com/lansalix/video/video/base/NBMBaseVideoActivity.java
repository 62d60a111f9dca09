package com.lansalix.video.video.base;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the call screens: the screen stays on while a call is shown.
 */
public abstract class NBMBaseVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag holds only while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
