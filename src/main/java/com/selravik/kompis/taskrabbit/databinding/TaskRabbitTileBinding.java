/*
 * Data binding base for the task_rabbit_tile layout. It holds the bound view model and gives
 * static inflate and bind helpers that all pass this layout id to ViewDataBinding. The overloads
 * without a component use the default binding component, and the deprecated ones take it
 * explicitly. The layout-specific subclass implements setTaskRabbit and the generated binding
 * logic, so callers only ever see this base type.
 */
package com.selravik.kompis.taskrabbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.taskrabbit.R;

/**
 * Base type for the task tile layout. Callers hold this type, and the layout-specific subclass
 * performs the binding.
 */
public abstract class TaskRabbitTileBinding extends ViewDataBinding {

    @Bindable
    protected com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel mTaskRabbit;

    protected TaskRabbitTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The layout-specific subclass implements this: it stores the model in mTaskRabbit and
     * schedules the tile's views to be bound again; null unbinds the expressions.
     */
    public abstract void setTaskRabbit(@Nullable com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel taskRabbit);

    public com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel getTaskRabbit() {
        return mTaskRabbit;
    }

    @NonNull
    public static TaskRabbitTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskRabbitTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskRabbitTileBinding>inflateInternal(inflater, R.layout.task_rabbit_tile, root, attachToRoot, component);
    }
    @NonNull
    public static TaskRabbitTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskRabbitTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // no parent layout params are applied.
        return ViewDataBinding.<TaskRabbitTileBinding>inflateInternal(inflater, R.layout.task_rabbit_tile, null, false, component);
    }
    public static TaskRabbitTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaskRabbitTileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from task_rabbit_tile; the cast holds because this layout
        // id maps to this binding type.
        return (TaskRabbitTileBinding)bind(component, view, R.layout.task_rabbit_tile);
    }
}
