/*
 * Declares the typed view holder for the activity_house_manager_history_detail layout. It exposes
 * the btnGps, clHeader and llContent views supplied by a subclass constructor and holds a
 * HouseManagerHistoryViewModel for the layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component. setViewModel is
 * left to the concrete subclass, and getViewModel returns only what that subclass stored in
 * mViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.house.history.HouseManagerHistoryViewModel;

public abstract class ActivityHouseManagerHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextSelectView btnGps;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayoutCompat llContent;

  @Bindable
  protected HouseManagerHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks and is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityHouseManagerHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextSelectView btnGps, ConstraintLayout clHeader,
      LinearLayoutCompat llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGps = btnGps;
    this.clHeader = clHeader;
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable HouseManagerHistoryViewModel viewModel);

  @Nullable
  public HouseManagerHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the tree standalone, without parent layout
    // params and without attaching it.
    return (ActivityHouseManagerHistoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_history_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHouseManagerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, the parent supplies the root's layout params, and attachToRoot decides
    // whether the new tree is added to it.
    return (ActivityHouseManagerHistoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_history_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityHouseManagerHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id makes the given view be wrapped with the binding for this layout.
    return (ActivityHouseManagerHistoryDetailBinding)bind(bindingComponent, view, R.layout.activity_house_manager_history_detail);
  }
}
