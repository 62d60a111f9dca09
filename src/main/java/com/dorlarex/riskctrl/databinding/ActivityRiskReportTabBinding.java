/*
 * Declares the view fields and the simple2023 view model slot for the activity_risk_report_tab
 * layout, plus static factories that inflate or bind that layout and return this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take an Object component, which call ViewDataBinding with
 * R.layout.activity_risk_report_tab. A subclass supplies setViewModel, which writes mViewModel;
 * getViewModel only reads it back.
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
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel;

public abstract class ActivityRiskReportTabBinding extends ViewDataBinding {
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
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the five views arrive already cast from the mapped bindings.
   */
  protected ActivityRiskReportTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager, TabLayout tabs,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(
      @Nullable RiskReportTabViewModel viewModel);

  @Nullable
  public RiskReportTabViewModel getViewModel() {
    // Returns null until setViewModel has been given a view model.
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected RiskReportTabViewModel mViewModel;

  @NonNull
  public static ActivityRiskReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRiskReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent; either way the
    // returned binding already holds its views.
    return ViewDataBinding.<ActivityRiskReportTabBinding>inflateInternal(inflater, R.layout.activity_risk_report_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityRiskReportTabBinding>inflateInternal(inflater, R.layout.activity_risk_report_tab, null, false, component);
  }

  @NonNull
  public static ActivityRiskReportTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRiskReportTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast holds only when the view was
    // inflated from activity_risk_report_tab.
    return (ActivityRiskReportTabBinding)bind(component, view, R.layout.activity_risk_report_tab);
  }
}
