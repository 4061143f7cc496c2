/*
 * Base binding for the home layout. It holds typed references to the layout's views and to the
 * bindings of five nested layouts, plus seven nullable bindable variables. Each variable has a
 * getter here and an abstract setter that the concrete subclass implements. The static inflate and
 * bind factories delegate to ViewDataBinding with R.layout.fragment_home and return that subclass.
 * Callers create the binding through a factory and then hand in the variables.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding;
import com.selravik.kompis.taskrabbit.databinding.TaskRabbitTileBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * A field typed as a Binding class, like this one, holds the binding of a nested layout rather
     * than a view. Its views are reached through that nested binding.
     */
    @NonNull
    public final HomeFragmentTileBinding digitalTicketTile;

    @NonNull
    public final androidx.gridlayout.widget.GridLayout gridView;

    @NonNull
    public final ImageView hamburgerHeader;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final NestedScrollView homeNestedScrollView;

    @NonNull
    public final ImageView ikeaLogoHeader;

    /**
     * This is another nested-layout binding, and it comes from another package's databinding
     * classes rather than this one.
     */
    @NonNull
    public final LayoutCountdowntimerBinding includeCountdownTimer;

    @NonNull
    public final ListRowHomeSwitcherBinding includeHomeSwitcher;

    @NonNull
    public final LinearLayout llMultipleSlider;

    @NonNull
    public final AppCompatTextView notificationBadge;

    @NonNull
    public final FrameLayout notificationRel;

    @NonNull
    public final ImageView profileHeader;

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final ImageButton scanProduct;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewSliderContainer;

    @NonNull
    public final ConstraintLayout shopFood;

    @NonNull
    public final ImageView shopFoodImg;

    @NonNull
    public final FollowUsViewBinding socialView;

    @NonNull
    public final TaskRabbitTileBinding taskRabbitTile;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton visualSearch;

    /**
     * The seven protected m-fields hold the bindable variables. Nothing in this class assigns
     * them, so each stays null until the subclass stores a value, and each getter may return null.
     */
    @Bindable
    protected com.selravik.kompis.fragments.AccountInformationViewModel mAccount;

    @Bindable
    protected com.selravik.kompis.base.util.AppRemoteConfig mAppRemoteConfig;

    @Bindable
    protected com.selravik.kompis.fragments.StoreInformationViewModel mStore;

    @Bindable
    protected com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel mTaskRabbit;

    @Bindable
    protected com.selravik.kompis.fragments.TilesViewModel mTiles;

    @Bindable
    protected com.selravik.kompis.fragments.ToolbarViewModel mToolbarViewModel;

    @Bindable
    protected com.selravik.kompis.searchbrowse.SearchBrowseViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed slots. Every other
     * argument is stored unchanged in the matching final field, so the argument order must match
     * the subclass's call.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        HomeFragmentTileBinding digitalTicketTile,
        androidx.gridlayout.widget.GridLayout gridView, ImageView hamburgerHeader,
        ConstraintLayout headerLayout, NestedScrollView homeNestedScrollView,
        ImageView ikeaLogoHeader, LayoutCountdowntimerBinding includeCountdownTimer,
        ListRowHomeSwitcherBinding includeHomeSwitcher, LinearLayout llMultipleSlider,
        AppCompatTextView notificationBadge, FrameLayout notificationRel, ImageView profileHeader,
        RecyclerView rvBanner, ImageButton scanProduct, ImageButton searchButton,
        com.facebook.shimmer.ShimmerFrameLayout shimmerViewSliderContainer,
        ConstraintLayout shopFood, ImageView shopFoodImg, FollowUsViewBinding socialView,
        TaskRabbitTileBinding taskRabbitTile, TextView textView7, Toolbar toolbar,
        ImageButton visualSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.digitalTicketTile = digitalTicketTile;
        this.gridView = gridView;
        this.hamburgerHeader = hamburgerHeader;
        this.headerLayout = headerLayout;
        this.homeNestedScrollView = homeNestedScrollView;
        this.ikeaLogoHeader = ikeaLogoHeader;
        this.includeCountdownTimer = includeCountdownTimer;
        this.includeHomeSwitcher = includeHomeSwitcher;
        this.llMultipleSlider = llMultipleSlider;
        this.notificationBadge = notificationBadge;
        this.notificationRel = notificationRel;
        this.profileHeader = profileHeader;
        this.rvBanner = rvBanner;
        this.scanProduct = scanProduct;
        this.searchButton = searchButton;
        this.shimmerViewSliderContainer = shimmerViewSliderContainer;
        this.shopFood = shopFood;
        this.shopFoodImg = shopFoodImg;
        this.socialView = socialView;
        this.taskRabbitTile = taskRabbitTile;
        this.textView7 = textView7;
        this.toolbar = toolbar;
        this.visualSearch = visualSearch;
    }

    /**
     * Each variable follows this pattern: an abstract setter paired with a getter that returns the
     * protected field. The base class only reads the field.
     */
    public abstract void setAccount(@Nullable com.selravik.kompis.fragments.AccountInformationViewModel account);

    @Nullable
    public com.selravik.kompis.fragments.AccountInformationViewModel getAccount() {
        return mAccount;
    }

    public abstract void setAppRemoteConfig(@Nullable com.selravik.kompis.base.util.AppRemoteConfig appRemoteConfig);

    @Nullable
    public com.selravik.kompis.base.util.AppRemoteConfig getAppRemoteConfig() {
        return mAppRemoteConfig;
    }

    public abstract void setStore(@Nullable com.selravik.kompis.fragments.StoreInformationViewModel store);

    @Nullable
    public com.selravik.kompis.fragments.StoreInformationViewModel getStore() {
        return mStore;
    }

    public abstract void setTaskRabbit(@Nullable com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel taskRabbit);

    @Nullable
    public com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel getTaskRabbit() {
        return mTaskRabbit;
    }

    public abstract void setTiles(@Nullable com.selravik.kompis.fragments.TilesViewModel tiles);

    @Nullable
    public com.selravik.kompis.fragments.TilesViewModel getTiles() {
        return mTiles;
    }

    public abstract void setToolbarViewModel(@Nullable com.selravik.kompis.fragments.ToolbarViewModel toolbarViewModel);

    @Nullable
    public com.selravik.kompis.fragments.ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel);

    @Nullable
    public com.selravik.kompis.searchbrowse.SearchBrowseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. The non-deprecated overloads
        // pass the component this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller adds it
        // to its container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_home instead of inflating a new one, again
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to FragmentHomeBinding relies on the view having been inflated from
        // fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
