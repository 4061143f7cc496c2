/*
 * Holds one int that outlives the home screen's views, since the owner keeps a ViewModel across
 * view recreation. The Factory builds it with no arguments.
 */
package com.selravik.kompis.fragments;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Keeps what the home screen must remember across its views: the carousel tab last chosen,
 * counted from 1 (0 before any choice).
 */
public class HomeViewModel extends ViewModel {

    private int mCurrentTabIndex;

    public int getCurrentTabIndex() {
        return mCurrentTabIndex;
    }

    public void setCurrentTabIndex(final int currentTabIndex) {
        mCurrentTabIndex = currentTabIndex;
    }

    /**
     * Makes the home view model for ViewModelProviders.
     */
    public static class Factory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // Builds a HomeViewModel whatever modelClass names; the unchecked cast relies on being
            // asked only for this class.
            return (T) new HomeViewModel();
        }
    }
}
