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
import com.dorlarex.lfy.app.activitys.safely.food.report.list.ReportListViewModel;

/**
 * Base binding for activity_food_report_list. It exposes the header view and holds the report list
 * view model.
 */
public abstract class ActivityFoodReportListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @Bindable
  protected ReportListViewModel mViewModel;

  /**
   * The local field count sizes the table of observed fields that the subclass registers.
   */
  protected ActivityFoodReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  /**
   * Null is allowed. The subclass decides what a null model clears.
   */
  public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

  /**
   * Null until a view model is set.
   */
  @Nullable
  public ReportListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFoodReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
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
  public static ActivityFoodReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodReportListBinding>inflateInternal(inflater, R.layout.activity_food_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodReportListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityFoodReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<ActivityFoodReportListBinding>inflateInternal(inflater, R.layout.activity_food_report_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_food_report_list layout.
   */
  public static ActivityFoodReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static ActivityFoodReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodReportListBinding)bind(component, view, R.layout.activity_food_report_list);
  }
}
