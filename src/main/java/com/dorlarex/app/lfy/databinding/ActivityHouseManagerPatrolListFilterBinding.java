/*
 * Ties the activity_house_manager_patrol_list_filter layout to a
 * HouseManagerPatrolFilterViewModel, exposing its header, scrolling content and bottom bar views
 * as fields. The static inflate methods build the views from the layout, and bind attaches to
 * views that already exist. Every overload without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel;

public abstract class ActivityHouseManagerPatrolListFilterBinding extends ViewDataBinding {
  public final ConstraintLayout clHeader;

  public final LinearLayoutCompat llBottom;

  public final NestedScrollView svContent;

  /**
   * Null until setViewModel is called; getViewModel just returns this field.
   */
  @Bindable
  protected HouseManagerPatrolFilterViewModel mViewModel;

  protected ActivityHouseManagerPatrolListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, LinearLayoutCompat llBottom,
      NestedScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.llBottom = llBottom;
    this.svContent = svContent;
  }

  /**
   * No body here, so the concrete binding returned by inflate or bind decides how the model is
   * stored.
   */
  public abstract void setViewModel(HouseManagerPatrolFilterViewModel viewModel);

  public HouseManagerPatrolFilterViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHouseManagerPatrolListFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerPatrolListFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Same meaning as LayoutInflater: with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHouseManagerPatrolListFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_patrol_list_filter, root, attachToRoot, component);
  }

  public static ActivityHouseManagerPatrolListFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerPatrolListFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the new views get no parent layout parameters and
    // are not attached anywhere.
    return ViewDataBinding.<ActivityHouseManagerPatrolListFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_patrol_list_filter, null, false, component);
  }

  public static ActivityHouseManagerPatrolListFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerPatrolListFilterBinding bind(View view, Object component) {
    // The view must come from this same layout, because bind is given that layout id and its
    // result is cast to this type.
    return (ActivityHouseManagerPatrolListFilterBinding)bind(component, view, R.layout.activity_house_manager_patrol_list_filter);
  }
}
