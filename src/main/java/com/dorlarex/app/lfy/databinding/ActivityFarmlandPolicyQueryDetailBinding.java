/*
 * Gives typed access to the views of the activity_farmland_policy_query_detail layout and holds
 * the DetailVM that its expressions read. Instances come from the static inflate and bind
 * factories, and a concrete subclass implements setViewModel.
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
import com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM;

public abstract class ActivityFarmlandPolicyQueryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * getViewModel returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  protected DetailVM mViewModel;

  /**
   * The subclass locates the root and header views. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityFarmlandPolicyQueryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable DetailVM viewModel);

  @Nullable
  public DetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which may be null if
   * none was set.
   */
  @NonNull
  public static ActivityFarmlandPolicyQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandPolicyQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated view. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFarmlandPolicyQueryDetailBinding>inflateInternal(inflater, R.layout.activity_farmland_policy_query_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandPolicyQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and never attaches, so the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandPolicyQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandPolicyQueryDetailBinding>inflateInternal(inflater, R.layout.activity_farmland_policy_query_detail, null, false, component);
  }

  public static ActivityFarmlandPolicyQueryDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandPolicyQueryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this detail layout, because the lookup is
    // keyed by that layout id.
    return (ActivityFarmlandPolicyQueryDetailBinding)bind(component, view, R.layout.activity_farmland_policy_query_detail);
  }
}
