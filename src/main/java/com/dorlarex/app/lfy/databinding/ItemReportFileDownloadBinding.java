/*
 * Binding for item_report_file_download that holds direct references to seven of its views: a
 * download button, two linear containers, a content-loading progress bar and three text views. It
 * declares no bindable variables, so callers drive these views themselves after getting the
 * binding from inflate or bind. The short overloads of each forward to the long ones with the
 * default binding component.
 */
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

public abstract class ItemReportFileDownloadBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views that the subclass
   * maps out of the layout.
   */
  @NonNull
  public final AppCompatButton btnDown;

  @NonNull
  public final LinearLayoutCompat llDownloadInfo;

  @NonNull
  public final LinearLayoutCompat llProgressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBusinessNo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProgress;

  protected ItemReportFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDown, LinearLayoutCompat llDownloadInfo,
      LinearLayoutCompat llProgressBar, ContentLoadingProgressBar progressBar,
      AppCompatTextView tvBusinessNo, AppCompatTextView tvName, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.llDownloadInfo = llDownloadInfo;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.tvBusinessNo = tvBusinessNo;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers only pass the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemReportFileDownloadBinding>inflateInternal(inflater, R.layout.item_report_file_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ItemReportFileDownloadBinding>inflateInternal(inflater, R.layout.item_report_file_download, null, false, component);
  }

  @NonNull
  public static ItemReportFileDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportFileDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only for views from
    // item_report_file_download.
    return (ItemReportFileDownloadBinding)bind(component, view, R.layout.item_report_file_download);
  }
}
