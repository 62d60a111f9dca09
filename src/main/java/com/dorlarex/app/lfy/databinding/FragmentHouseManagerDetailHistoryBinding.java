/*
 * Declares the view model slot of the fragment_house_manager_detail_history layout and the static
 * factories that inflate or bind it. No views are exposed as fields; the concrete subclass keeps
 * them privately and implements setViewModel. Overloads without a component use DataBindingUtil's
 * default component and pass the layout id on to ViewDataBinding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.history.HouseManagerDetailHistoryViewModel;

public abstract class FragmentHouseManagerDetailHistoryBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected HouseManagerDetailHistoryViewModel mViewModel;

  protected FragmentHouseManagerDetailHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are passed, only the count of observable holders the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HouseManagerDetailHistoryViewModel viewModel);

  @Nullable
  public HouseManagerDetailHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHouseManagerDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates.
    return ViewDataBinding.<FragmentHouseManagerDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHouseManagerDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseManagerDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_history, null, false, component);
  }

  public static FragmentHouseManagerDetailHistoryBinding bind(@NonNull View view) {
    // Binds an existing view, expected to be the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHouseManagerDetailHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type.
    return (FragmentHouseManagerDetailHistoryBinding)bind(component, view, R.layout.fragment_house_manager_detail_history);
  }
}
