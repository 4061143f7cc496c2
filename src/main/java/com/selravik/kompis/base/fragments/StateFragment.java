package com.selravik.kompis.base.fragments;

/**
 * A fragment with a state of its own that the back press undoes first, such as an open panel or
 * a child back stack.
 */
public interface StateFragment {

    /**
     * Undoes the fragment's own state, if it has one.
     *
     * @return true when a state was undone and the back press is handled, false to leave it to
     * the activity
     */
    boolean hasState();
}
