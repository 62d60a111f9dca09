/*
 * Gives typed handles to the search button, header and title views of the
 * activity_house_manager_report_list layout and keeps the ReportListViewModel that the layout
 * reads. The static inflate and bind factories defer to ViewDataBinding for inflation and view
 * lookup. The concrete subclass supplies setViewModel, and getViewModel returns null until that
 * runs.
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

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel;

public abstract class ActivityHouseManagerReportListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Filled by the concrete setViewModel and null until then; layout expressions read the model
   * through this field.
   */
  @Bindable
  protected ReportListViewModel mViewModel;

  protected ActivityHouseManagerReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnSearch, ConstraintLayout clHeader,
      AppCompatTextView tvTitle) {
    // Passes the watched-field count straight to the base class, which sizes its listener slots by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

  @Nullable
  public ReportListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<ActivityHouseManagerReportListBinding>inflateInternal(inflater, R.layout.activity_house_manager_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityHouseManagerReportListBinding>inflateInternal(inflater, R.layout.activity_house_manager_report_list, null, false, component);
  }

  public static ActivityHouseManagerReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerReportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast relies on the base bind mapping it
    // to this binding type.
    return (ActivityHouseManagerReportListBinding)bind(component, view, R.layout.activity_house_manager_report_list);
  }
}
