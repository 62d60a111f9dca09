/*
 * Gives typed access to the views of the activity_farmland_policy_query_filter layout and holds
 * the FilterVM that its expressions read. Instances come from the static inflate and bind
 * factories, and setViewModel is left to a concrete subclass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM;

public abstract class ActivityFarmlandPolicyQueryFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Read back as-is by getViewModel, so it is null before any FilterVM has been stored.
   */
  @Bindable
  protected FilterVM mViewModel;

  /**
   * Keeps the header view handed over by the subclass. The local field count sizes the base
   * class's table of observed values.
   */
  protected ActivityFarmlandPolicyQueryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable FilterVM viewModel);

  @Nullable
  public FilterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandPolicyQueryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingComponent registered as default with DataBindingUtil, which can
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandPolicyQueryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityFarmlandPolicyQueryFilterBinding>inflateInternal(inflater, R.layout.activity_farmland_policy_query_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandPolicyQueryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating detached, with a null parent and attachToRoot false, so the caller must
    // add the view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandPolicyQueryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandPolicyQueryFilterBinding>inflateInternal(inflater, R.layout.activity_farmland_policy_query_filter, null, false, component);
  }

  public static ActivityFarmlandPolicyQueryFilterBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandPolicyQueryFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the filter layout id, so the view must have been inflated from
    // that layout for the cast to succeed.
    return (ActivityFarmlandPolicyQueryFilterBinding)bind(component, view, R.layout.activity_farmland_policy_query_filter);
  }
}
