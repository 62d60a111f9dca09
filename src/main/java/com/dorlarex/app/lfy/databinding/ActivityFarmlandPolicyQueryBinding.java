/*
 * Gives typed access to the views of the activity_farmland_policy_query layout and holds the
 * PolicyQueryVM that the layout displays. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and DataBindingUtil's default
 * component is used when the caller passes none. A concrete subclass supplies setViewModel and the
 * logic that pushes model values into the views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM;

public abstract class ActivityFarmlandPolicyQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnFenpei;

  @NonNull
  public final AppCompatButton btnHebing;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Returned by getViewModel and written only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected PolicyQueryVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments are stored in final fields and are never replaced.
   */
  protected ActivityFarmlandPolicyQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAdd, AppCompatButton btnDetail,
      AppCompatButton btnFenpei, AppCompatButton btnHebing, ConstraintLayout clHeader,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDetail = btnDetail;
    this.btnFenpei = btnFenpei;
    this.btnHebing = btnHebing;
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PolicyQueryVM viewModel);

  @Nullable
  public PolicyQueryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the container only supplies layout parameters and the new root is
    // not added to it.
    return ViewDataBinding.<ActivityFarmlandPolicyQueryBinding>inflateInternal(inflater, R.layout.activity_farmland_policy_query, container, attachToParent, component);
  }

  @NonNull
  public static ActivityFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from any container.
    return ViewDataBinding.<ActivityFarmlandPolicyQueryBinding>inflateInternal(inflater, R.layout.activity_farmland_policy_query, null, false, component);
  }

  public static ActivityFarmlandPolicyQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandPolicyQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by this layout id, so view should be the root of an inflated
    // activity_farmland_policy_query layout.
    return (ActivityFarmlandPolicyQueryBinding)bind(component, view, R.layout.activity_farmland_policy_query);
  }
}
