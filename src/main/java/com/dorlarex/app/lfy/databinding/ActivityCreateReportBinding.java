/*
 * Declares the views and the view-model slot for the create-report screen, and the static ways to
 * get a binding for it. The inflate variants build the hierarchy from the activity_create_report
 * id in R. bind wraps a view that already exists. Both return a concrete subclass, which supplies
 * setViewModel and keeps the views in step with the view model.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel;

/**
 * The subclass constructor passes in the five public views, and they are never reassigned
 * afterwards.
 */
public abstract class ActivityCreateReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextSelectView clock;

  @NonNull
  public final AppCompatTextView create;

  @NonNull
  public final TextSelectView track;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected CreateReportViewModel mViewModel;

  protected ActivityCreateReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, TextSelectView clock, AppCompatTextView create,
      TextSelectView track, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clock = clock;
    this.create = create;
    this.track = track;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the view model, marks every view group dirty and requests a rebind,
   * so the change shows on the next binding pass.
   */
  public abstract void setViewModel(@Nullable CreateReportViewModel viewModel);

  @Nullable
  public CreateReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityCreateReportBinding>inflateInternal(inflater, R.layout.activity_create_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityCreateReportBinding>inflateInternal(inflater, R.layout.activity_create_report, null, false, component);
  }

  public static ActivityCreateReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_create_report id, so the view is expected to be the root of
    // that hierarchy.
    return (ActivityCreateReportBinding)bind(component, view, R.layout.activity_create_report);
  }
}
