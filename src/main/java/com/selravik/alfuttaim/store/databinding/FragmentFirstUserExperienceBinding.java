/*
 * View binding for the first-user-experience layout, whose root is itself a FrameLayout. The same
 * view is exposed both as the root and as firstUserExpContainer, and bind wraps it without any
 * lookup by id.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.alfuttaim.store.R;

public final class FragmentFirstUserExperienceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout firstUserExpContainer;

    private FragmentFirstUserExperienceBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout firstUserExpContainer) {
        this.rootView = rootView;
        this.firstUserExpContainer = firstUserExpContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards only when asked,
        // so bind receives the inflated root itself. Passing true for attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_first_user_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstUserExperienceBinding bind(@NonNull View rootView) {
        // The check runs because the NonNull annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container, so no child search is needed. A root that is not a
        // FrameLayout throws ClassCastException here.
        FrameLayout firstUserExpContainer = (FrameLayout) rootView;

        return new FragmentFirstUserExperienceBinding((FrameLayout) rootView, firstUserExpContainer);
    }
}
