/*
 * Declares the binding type for the activity_house_manager_patrol_list layout, exposing its search
 * image, header, ViewPager2, TabLayout and title as final fields. It holds a
 * HouseManagerPatrolViewModel that the concrete subclass sets through setViewModel and exposes
 * through getViewModel. The static inflate and bind overloads all use this one layout id; the ones
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.patrol.HouseManagerPatrolViewModel;

public abstract class ActivityHouseManagerPatrolListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected HouseManagerPatrolViewModel mViewModel;

  /**
   * The five views are passed in by the subclass from its bindings array and stored unchanged;
   * _localFieldCount is the number of observable slots it tracks.
   */
  protected ActivityHouseManagerPatrolListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnSearch, ConstraintLayout clHeader,
      ViewPager2 pager, TabLayout tabs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clHeader = clHeader;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HouseManagerPatrolViewModel viewModel);

  @Nullable
  public HouseManagerPatrolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerPatrolListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityHouseManagerPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerPatrolListBinding>inflateInternal(inflater, R.layout.activity_house_manager_patrol_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The preferred method to call is inflate(inflater).
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityHouseManagerPatrolListBinding>inflateInternal(inflater, R.layout.activity_house_manager_patrol_list, null, false, component);
  }

  public static ActivityHouseManagerPatrolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The preferred method to call is bind(view).
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHouseManagerPatrolListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_house_manager_patrol_list layout; the
    // result is cast to this type.
    return (ActivityHouseManagerPatrolListBinding)bind(component, view, R.layout.activity_house_manager_patrol_list);
  }
}
