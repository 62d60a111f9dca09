package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.template.report.down.ReportDownloadViewModel;

/**
 * Binding for fragment_template_report_down; rvDown is the list view it exposes.
 */
public abstract class FragmentTemplateReportDownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDown;

  @Bindable
  protected ReportDownloadViewModel mViewModel;

  protected FragmentTemplateReportDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDown = rvDown;
  }

  /**
   * The concrete binding stores the model and schedules a rebind; the adapter reaches rvDown on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable ReportDownloadViewModel viewModel);

  @Nullable
  public ReportDownloadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentTemplateReportDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateReportDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateReportDownBinding>inflateInternal(inflater, R.layout.fragment_template_report_down, root, attachToRoot, component);
  }

  /**
   * Returns an unattached hierarchy for the caller to place.
   */
  @NonNull
  public static FragmentTemplateReportDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateReportDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateReportDownBinding>inflateInternal(inflater, R.layout.fragment_template_report_down, null, false, component);
  }

  /**
   * The view must be the root of fragment_template_report_down.
   */
  public static FragmentTemplateReportDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static FragmentTemplateReportDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTemplateReportDownBinding)bind(component, view, R.layout.fragment_template_report_down);
  }
}
