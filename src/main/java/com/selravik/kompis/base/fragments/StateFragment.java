package com.selravik.kompis.base.fragments;

/**
 * A fragment of the main screen that keeps its own back navigation, such as a stack of child
 * screens.
 */
public interface StateFragment {

    /**
     * Steps back within the fragment.
     *
     * @return true when the fragment stepped back, so the back press is handled; false when it
     * has nothing to step back from.
     */
    boolean hasState();
}
