/*
 * Declares the binding type for the activity_freight_transport_report_tab layout. It holds public
 * view fields for the header, more icon, pager, tabs and title, and a bindable
 * FreightTransportReportTabVM. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload resolves to the base bind call. The abstract
 * setViewModel must be provided by a subclass that also requests the resulting view updates.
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
import com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM;

public abstract class ActivityFreightTransportReportTabBinding extends ViewDataBinding {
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
   * Set through the subclass's setViewModel and read by getViewModel. It may be null before any
   * model is assigned.
   */
  @Bindable
  protected FreightTransportReportTabVM mViewModel;

  protected ActivityFreightTransportReportTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager,
      TabLayout tabs, AppCompatTextView tvTitle) {
    // The local field count tells the base class how many observables this layout listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FreightTransportReportTabVM viewModel);

  @Nullable
  public FreightTransportReportTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreightTransportReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller does not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreightTransportReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_freight_transport_report_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreightTransportReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreightTransportReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller is responsible for placing
    // getRoot() in the hierarchy.
    return ViewDataBinding.<ActivityFreightTransportReportTabBinding>inflateInternal(inflater, R.layout.activity_freight_transport_report_tab, null, false, component);
  }

  public static ActivityFreightTransportReportTabBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreightTransportReportTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_freight_transport_report_tab.
    return (ActivityFreightTransportReportTabBinding)bind(component, view, R.layout.activity_freight_transport_report_tab);
  }
}
