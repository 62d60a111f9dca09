package com.lansalix.video.video.base;

/**
 * The presenter of a BaseFragment; it follows the fragment's lifecycle.
 */
public interface BaseFragmentPresent extends BasePresent {
}
