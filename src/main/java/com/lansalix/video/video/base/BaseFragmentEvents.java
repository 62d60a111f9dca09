package com.lansalix.video.video.base;

/**
 * Implemented by an activity hosting BaseFragments: it is told each fragment's presenter.
 */
public interface BaseFragmentEvents {
    /**
     * Called from the fragment's onAttach, possibly with null.
     */
    void setPresent(BaseFragmentPresent present);
}
