/*
 * Declares the typed binding for the detail-policy fragment layout. It exposes the add-policy text
 * view directly and holds the bound view model. Static methods either inflate the layout or attach
 * to an existing view, picking a binding component and handing the work to ViewDataBinding. A
 * subclass provides setViewModel and the code that updates the views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.policy.HomeManagerDetailPolicyViewModel;

public abstract class FragmentHouseManagerDetailPolicyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps by its id, so it is the same
   * view for the binding's whole life.
   */
  @NonNull
  public final AppCompatTextView tvAddPolicy;

  /**
   * Only the subclass's setViewModel writes this field; it is null until a view model is set.
   */
  @Bindable
  protected HomeManagerDetailPolicyViewModel mViewModel;

  protected FragmentHouseManagerDetailPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAddPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddPolicy = tvAddPolicy;
  }

  public abstract void setViewModel(@Nullable HomeManagerDetailPolicyViewModel viewModel);

  @Nullable
  public HomeManagerDetailPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil and then behaves as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseManagerDetailPolicyBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerDetailPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached from any view group.
    return ViewDataBinding.<FragmentHouseManagerDetailPolicyBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_policy, null, false, component);
  }

  public static FragmentHouseManagerDetailPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseManagerDetailPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_house_manager_detail_policy.
    return (FragmentHouseManagerDetailPolicyBinding)bind(component, view, R.layout.fragment_house_manager_detail_policy);
  }
}
