/*
 * Abstract binding for the food check table layout. It holds four view references captured at
 * construction and a bindable CheckTableViewModel that a subclass supplies through setViewModel.
 * Its static inflate and bind methods create or attach the binding for
 * R.layout.activity_food_check_table.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel;

public abstract class ActivityFoodCheckTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Protected so that the subclass's setViewModel can store it; it is null until a view model is
   * set.
   */
  @Bindable
  protected CheckTableViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields a subclass will track.
   */
  protected ActivityFoodCheckTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable CheckTableViewModel viewModel);

  @Nullable
  public CheckTableViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the parent and attach flag behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFoodCheckTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodCheckTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodCheckTableBinding>inflateInternal(inflater, R.layout.activity_food_check_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so any layout_ attributes on the root are not
   * applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityFoodCheckTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodCheckTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodCheckTableBinding>inflateInternal(inflater, R.layout.activity_food_check_table, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityFoodCheckTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodCheckTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view really comes from this layout before the
    // cast.
    return (ActivityFoodCheckTableBinding)bind(component, view, R.layout.activity_food_check_table);
  }
}
