/*
 * Binding base class for the engineering report tab layout. It exposes the header, more icon,
 * pager, tab strip and title views as final fields and keeps the EngineeringReportTabVM in
 * mViewModel. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_engineering_report_tab, and the library resolves the concrete
 * subclass from that layout id. setViewModel is left abstract so that the subclass can mark the
 * model as changed and schedule a rebind.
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
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM;

public abstract class ActivityEngineeringReportTabBinding extends ViewDataBinding {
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
   * Set by the implementation's setViewModel and null until a model is bound.
   */
  @Bindable
  protected EngineeringReportTabVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch; the
   * implementation passes 1.
   */
  protected ActivityEngineeringReportTabBinding(Object _bindingComponent, View _root,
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
   * Abstract because setting the model must also flag dirty state and request a rebind.
   */
  public abstract void setViewModel(@Nullable EngineeringReportTabVM viewModel);

  @Nullable
  public EngineeringReportTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEngineeringReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEngineeringReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // its layout params.
    return ViewDataBinding.<ActivityEngineeringReportTabBinding>inflateInternal(inflater, R.layout.activity_engineering_report_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEngineeringReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEngineeringReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place binding.getRoot() in a view hierarchy.
    return ViewDataBinding.<ActivityEngineeringReportTabBinding>inflateInternal(inflater, R.layout.activity_engineering_report_tab, null, false, component);
  }

  public static ActivityEngineeringReportTabBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEngineeringReportTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view must be that layout's root for the cast
    // to hold.
    return (ActivityEngineeringReportTabBinding)bind(component, view, R.layout.activity_engineering_report_tab);
  }
}
