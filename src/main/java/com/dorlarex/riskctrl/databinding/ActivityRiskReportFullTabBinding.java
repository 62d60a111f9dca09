/*
 * Abstract data-binding holder for the activity_risk_report_full_tab layout, exposing a header, a
 * more icon, a ViewPager2, a TabLayout and a title, plus a RiskReportTabViewModel variable. The
 * constructor stores the views the runtime found. setViewModel is abstract, so storing the model
 * and refreshing the views belong to a concrete subclass, while getViewModel just returns
 * mViewModel. Every inflate and bind overload resolves the same layout, using either the default
 * DataBindingComponent or one passed in through the deprecated variants.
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
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel;

public abstract class ActivityRiskReportFullTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  /**
   * Nothing in this class links the pager to the tabs or gives it an adapter; callers must do
   * that.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected RiskReportTabViewModel mViewModel;

  protected ActivityRiskReportFullTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore,
      ViewPager2 pager, TabLayout tabs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RiskReportTabViewModel viewModel);

  @Nullable
  public RiskReportTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiskReportFullTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskReportFullTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityRiskReportFullTabBinding>inflateInternal(inflater, R.layout.activity_risk_report_full_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskReportFullTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskReportFullTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the root view gets no parent-generated layout
    // params.
    return ViewDataBinding.<ActivityRiskReportFullTabBinding>inflateInternal(inflater, R.layout.activity_risk_report_full_tab, null, false, component);
  }

  public static ActivityRiskReportFullTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskReportFullTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding by layout id, so the view must come from
    // activity_risk_report_full_tab for this cast to hold.
    return (ActivityRiskReportFullTabBinding)bind(component, view, R.layout.activity_risk_report_full_tab);
  }
}
