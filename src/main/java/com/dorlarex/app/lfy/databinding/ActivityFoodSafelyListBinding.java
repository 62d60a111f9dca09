/*
 * Defines the binding type for the food safety list layout: it exposes the header and title views
 * and holds the bindable FoodSafelyListViewModel, whose setter a subclass supplies. Every inflate
 * and bind factory targets activity_food_safely_list, and the shorter overloads fill in the
 * default binding component.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel;

public abstract class ActivityFoodSafelyListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Set through the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected FoodSafelyListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may watch.
     */
    protected ActivityFoodSafelyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable FoodSafelyListViewModel viewModel);

    @Nullable
    public FoodSafelyListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFoodSafelyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodSafelyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodSafelyListBinding>inflateInternal(inflater, R.layout.activity_food_safely_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoodSafelyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodSafelyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityFoodSafelyListBinding>inflateInternal(inflater, R.layout.activity_food_safely_list, null, false, component);
    }

    public static ActivityFoodSafelyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodSafelyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated root view and casts the result to this type.
        return (ActivityFoodSafelyListBinding)bind(component, view, R.layout.activity_food_safely_list);
    }
}
