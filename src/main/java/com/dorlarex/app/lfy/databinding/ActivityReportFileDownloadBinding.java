/*
 * Declares the typed binding for the report file download layout: the header view, the view model
 * field, and static inflate and bind entry points. Every inflate overload ends in inflateInternal
 * with the activity_report_file_download layout id. The shorter overloads fill in
 * DataBindingUtil's default component. bind casts the binding produced for a view of that same
 * layout.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.download.ReportFileDownloadViewModel;

public abstract class ActivityReportFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Holds the last view model passed to setViewModel. getViewModel returns it, or null before any
   * set.
   */
  @Bindable
  protected ReportFileDownloadViewModel mViewModel;

  protected ActivityReportFileDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  /**
   * The implementing class stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReportFileDownloadViewModel viewModel);

  @Nullable
  public ReportFileDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportFileDownloadBinding>inflateInternal(inflater, R.layout.activity_report_file_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached.
    return ViewDataBinding.<ActivityReportFileDownloadBinding>inflateInternal(inflater, R.layout.activity_report_file_download, null, false, component);
  }

  @NonNull
  public static ActivityReportFileDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportFileDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view. The result is cast to
    // this type.
    return (ActivityReportFileDownloadBinding)bind(component, view, R.layout.activity_report_file_download);
  }
}
