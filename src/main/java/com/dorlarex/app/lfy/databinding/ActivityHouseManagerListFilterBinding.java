/*
 * Declares the binding type for the activity_house_manager_list_filter layout, exposing its header
 * ConstraintLayout and holding a HouseManagerListFilterViewModel that a subclass sets through
 * setViewModel. The static inflate and bind overloads all resolve to this one layout id, and the
 * ones without a component argument pass DataBindingUtil's default component.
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
import com.dorlarex.lfy.app.activitys.safely.house.query.filter.HouseManagerListFilterViewModel;

public abstract class ActivityHouseManagerListFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @Bindable
  protected HouseManagerListFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected ActivityHouseManagerListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable HouseManagerListFilterViewModel viewModel);

  @Nullable
  public HouseManagerListFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The preferred method to call is inflate(inflater, root, attachToRoot).
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerListFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The preferred method to call is inflate(inflater).
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityHouseManagerListFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_list_filter, null, false, component);
  }

  public static ActivityHouseManagerListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The preferred method to call is bind(view).
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHouseManagerListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ActivityHouseManagerListFilterBinding)bind(component, view, R.layout.activity_house_manager_list_filter);
  }
}
