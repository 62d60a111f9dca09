/*
 * Exposes typed references to the views of the early-warning report layout, the
 * EarlyWarningReportViewModel bound to it, and static factories that create or attach such a
 * binding. Every inflate overload ends in inflateInternal with the same layout id. The overloads
 * differ only in how they treat the parent and which binding component they pass, while bind wraps
 * a view already inflated from that layout. A concrete subclass supplies setViewModel, and
 * getViewModel returns whatever mViewModel last held, or null before any set.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.lfy.app.activitys.safely.house.warning.EarlyWarningReportViewModel;

public abstract class ActivityHouseManagerEarlyWarningReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextInputView tvReportPerson;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Starts null and is written by the subclass's setViewModel; the bindable mark lets the
   * viewModel property be observed through data binding.
   */
  @Bindable
  protected EarlyWarningReportViewModel mViewModel;

  /**
   * The view arguments come from the already inflated hierarchy and are kept in final fields, so
   * they stay fixed for the binding's life; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ActivityHouseManagerEarlyWarningReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatEditText etContent, LinearLayoutCompat llBottom, NestedScrollView svContent, TextInputView tvReportPerson, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.svContent = svContent;
    this.tvReportPerson = tvReportPerson;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EarlyWarningReportViewModel viewModel);

  @Nullable
  public EarlyWarningReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout becomes a child
   * of root; with false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityHouseManagerEarlyWarningReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerEarlyWarningReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerEarlyWarningReportBinding>inflateInternal(inflater, R.layout.activity_house_manager_early_warning_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view stays detached until
   * the caller places it, for example through setContentView.
   */
  @NonNull
  public static ActivityHouseManagerEarlyWarningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerEarlyWarningReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerEarlyWarningReportBinding>inflateInternal(inflater, R.layout.activity_house_manager_early_warning_report, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout: nothing new is inflated, and the view
   * passed must be that layout's root.
   */
  public static ActivityHouseManagerEarlyWarningReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseManagerEarlyWarningReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseManagerEarlyWarningReportBinding)bind(component, view, R.layout.activity_house_manager_early_warning_report);
  }
}
