package com.lansalix.video.video.base;

/**
 * The presenter of an activity that hosts BaseFragments: it is handed their presenters.
 */
public interface BaseFragmentActivityPresent extends BasePresent {
    /**
     * Called with each hosted fragment's presenter, which may be null.
     */
    void setFragmentPresent(BaseFragmentPresent present);
}
