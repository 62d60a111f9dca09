package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Binding for item_template_report_file, holding its download button, progress widgets and text
 * views.
 */
public abstract class ItemTemplateReportFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDown;

  @NonNull
  public final LinearLayoutCompat llDownloadInfo;

  @NonNull
  public final LinearLayoutCompat llProgressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * The view arguments are assigned in the order given; a subclass must pass them in this same
   * order.
   */
  protected ItemTemplateReportFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDown, LinearLayoutCompat llDownloadInfo, LinearLayoutCompat llProgressBar,
      ContentLoadingProgressBar progressBar, AppCompatTextView tvFileSize,
      AppCompatTextView tvName, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.llDownloadInfo = llDownloadInfo;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemTemplateReportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTemplateReportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_template_report_file; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ItemTemplateReportFileBinding>inflateInternal(inflater, R.layout.item_template_report_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateReportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTemplateReportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view receives no layout params from a parent.
    return ViewDataBinding.<ItemTemplateReportFileBinding>inflateInternal(inflater, R.layout.item_template_report_file, null, false, component);
  }

  public static ItemTemplateReportFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTemplateReportFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of item_template_report_file, since the result is cast to this type.
    return (ItemTemplateReportFileBinding)bind(component, view, R.layout.item_template_report_file);
  }
}
