/*
 * Declares the data-binding contract for the risk report template fragment layout. It holds the
 * layout's LinearLayoutCompat container and a bindable TemplateViewModel reference, which a
 * subclass fills through setViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Every factory therefore ends in
 * inflateInternal or the base bind, with the same layout id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_report.template.fragment.TemplateViewModel;

public abstract class RiskReportTemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAddComponents;

  /**
   * Set only through a subclass's setViewModel, and null until that happens, so getViewModel can
   * return null.
   */
  @Bindable
  protected TemplateViewModel mViewModel;

  /**
   * Hands the root view and the count of observed local fields to ViewDataBinding, then keeps the
   * container view the subclass resolved from the layout.
   */
  protected RiskReportTemplateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llAddComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddComponents = llAddComponents;
  }

  /**
   * Abstract so each concrete binding decides what storing the view model does. The implementation
   * shown only keeps the reference.
   */
  public abstract void setViewModel(@Nullable TemplateViewModel viewModel);

  @Nullable
  public TemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RiskReportTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiskReportTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RiskReportTemplateFragmentBinding>inflateInternal(inflater, R.layout.risk_report_template_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RiskReportTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiskReportTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<RiskReportTemplateFragmentBinding>inflateInternal(inflater, R.layout.risk_report_template_fragment, null, false, component);
  }

  public static RiskReportTemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiskReportTemplateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the base class. The cast assumes the view
    // was inflated from risk_report_template_fragment.
    return (RiskReportTemplateFragmentBinding)bind(component, view, R.layout.risk_report_template_fragment);
  }
}
