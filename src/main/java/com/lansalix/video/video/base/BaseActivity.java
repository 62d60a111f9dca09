/*
 * Abstract activity base that forwards each Android lifecycle callback to an optional presenter.
 * The presenter comes from initPresent() once, during onCreate, and is kept in a field. Every
 * later callback checks it for null, so a subclass that returns null gets logging only. Each
 * override calls super first, then logs, then forwards to the presenter.
 */
package com.lansalix.video.video.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sohu.jch.rloud.util.NBMLogCat;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Set only in onCreate. It stays null when initPresent returns null, and every callback below
     * allows for that.
     */
    private BasePresent present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBMLogCat.debug("BaseActivity.onCreate: ");
        // initPresent runs after super.onCreate, so the subclass sees a created activity. The
        // presenter receives the application context rather than the activity.
        present = initPresent();
        if (present != null){
            NBMLogCat.debug("BaseActivity.onCreate: present");
            present.onCreate(getApplicationContext());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        NBMLogCat.debug("BaseActivity.onResume: ");
        if (present != null){
            NBMLogCat.debug("BaseActivity.onResume: present");
            present.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        NBMLogCat.debug("BaseActivity.onStart: ");
        if (present != null){
            NBMLogCat.debug("BaseActivity.onStart: present");
            present.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NBMLogCat.debug("BaseActivity.onPause: ");
        if (present != null){
            NBMLogCat.debug("BaseActivity.onPause: present");
            present.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        NBMLogCat.debug("BaseActivity.onStop: ");
        if (present != null){
            NBMLogCat.debug("BaseActivity.onStop: present");
            present.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NBMLogCat.debug("BaseActivity.onDestroy: ");
        if (present != null){
            NBMLogCat.debug("BaseActivity.onDestroy: present");
            present.onDestroy();
        }
    }

    /**
     * Factory hook called once per onCreate. It may return null to run without a presenter.
     */
    protected abstract BasePresent initPresent();
}
