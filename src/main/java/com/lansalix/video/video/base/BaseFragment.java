/*
 * Ties a presenter to the fragment's lifecycle: onAttach builds it through initPresent and passes
 * it to a host activity that implements BaseFragmentEvents. Each later lifecycle method runs the
 * super call first and then forwards to the presenter, skipping a null one.
 */
package com.lansalix.video.video.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that builds its presenter with initPresent() when attached, hands it to a host
 * implementing BaseFragmentEvents, and forwards its lifecycle to it. A null presenter is allowed.
 */
public abstract class BaseFragment extends Fragment {

    private BaseFragmentPresent present;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built in onAttach, so it exists before onCreate forwards; each new attachment builds a
        // new presenter.
        present = initPresent();
        // Hosts that do not implement BaseFragmentEvents are simply not told.
        if (context instanceof BaseFragmentEvents) {
            ((BaseFragmentEvents) context).setPresent(present);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (present != null) {
            // The presenter receives the application context, not the fragment's own context.
            present.onCreate(requireContext().getApplicationContext());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (present != null) {
            present.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (present != null) {
            present.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (present != null) {
            present.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (present != null) {
            present.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.onDestroy();
        }
    }

    protected abstract BaseFragmentPresent initPresent();
}
