/*
 * Declares the views of the activity_risk_report_template layout (a header, a frame layout and
 * icMore) and the RiskReportTemplateViewModel it binds to. The inflate and bind overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the forms that take an
 * Object component. Those forms pass R.layout.activity_risk_report_template to ViewDataBinding to
 * build the concrete binding. A subclass implements setViewModel and writes mViewModel, which
 * getViewModel returns.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_report.template.RiskReportTemplateViewModel;

public abstract class ActivityRiskReportTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView icMore;

  /**
   * The base class receives the number of observable slots the subclass registers; the three views
   * arrive already cast from the mapped bindings.
   */
  protected ActivityRiskReportTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, FrameLayout frameLayout, AppCompatImageView icMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.frameLayout = frameLayout;
    this.icMore = icMore;
  }

  public abstract void setViewModel(
      @Nullable RiskReportTemplateViewModel viewModel);

  @Nullable
  public RiskReportTemplateViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected RiskReportTemplateViewModel mViewModel;

  @NonNull
  public static ActivityRiskReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRiskReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent; otherwise the
    // parent is used only for layout parameters.
    return ViewDataBinding.<ActivityRiskReportTemplateBinding>inflateInternal(inflater, R.layout.activity_risk_report_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskReportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityRiskReportTemplateBinding>inflateInternal(inflater, R.layout.activity_risk_report_template, null, false, component);
  }

  @NonNull
  public static ActivityRiskReportTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRiskReportTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_risk_report_template.
    return (ActivityRiskReportTemplateBinding)bind(component, view, R.layout.activity_risk_report_template);
  }
}
