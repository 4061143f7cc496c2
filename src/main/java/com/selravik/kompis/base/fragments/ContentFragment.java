/*
 * Base for a screen's main fragment: subclasses override getTitle and goBack, and onResume applies
 * the title.
 */
package com.selravik.kompis.base.fragments;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen's main fragment. Its title, when it has one, becomes the activity's title while it is
 * shown, and it may take the back press for itself.
 */
public abstract class ContentFragment extends BaseFragment {

    /**
     * The title the activity shows with this fragment; null leaves the title as it is.
     */
    protected CharSequence getTitle() {
        return null;
    }

    /**
     * Handles the back press within the fragment.
     *
     * @return true when the fragment handled it, false to leave it to the activity
     */
    public boolean goBack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        CharSequence title = getTitle();
        // getActivity is null once the fragment is detached. The title is applied again on every
        // resume, so a screen shown again over another restores its own title.
        if (activity != null && title != null) {
            activity.setTitle(title);
        }
    }
}
