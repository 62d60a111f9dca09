/*
 * Binding base class for the fire inspection standard tab layout. It holds the header, more icon,
 * pager, tab strip and title views as final fields, along with the FireInspectionStandardTabVM
 * that a concrete subclass applies through setViewModel. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_fire_inspection_standard_tab,
 * and that id decides which implementation the library builds. The view fields are fixed in the
 * constructor, so an instance stays tied to the one view tree it was created for.
 */
package com.dorlarex.riskctrl.databinding;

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
import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabVM;

public abstract class ActivityFireInspectionStandardTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns it without any lookup.
   */
  @Bindable
  protected FireInspectionStandardTabVM mViewModel;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount is how many
   * observables the subclass may register.
   */
  protected ActivityFireInspectionStandardTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager,
      TabLayout tabs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable FireInspectionStandardTabVM viewModel);

  @Nullable
  public FireInspectionStandardTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFireInspectionStandardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the four-argument form below handles the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFireInspectionStandardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout params and the caller adds the view;
    // when true, the view is added to root here.
    return ViewDataBinding.<ActivityFireInspectionStandardTabBinding>inflateInternal(inflater, R.layout.activity_fire_inspection_standard_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFireInspectionStandardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFireInspectionStandardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so placing the view is left to the caller.
    return ViewDataBinding.<ActivityFireInspectionStandardTabBinding>inflateInternal(inflater, R.layout.activity_fire_inspection_standard_tab, null, false, component);
  }

  public static ActivityFireInspectionStandardTabBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFireInspectionStandardTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, so the view must be that layout's root for the cast to
    // succeed.
    return (ActivityFireInspectionStandardTabBinding)bind(component, view, R.layout.activity_fire_inspection_standard_tab);
  }
}
