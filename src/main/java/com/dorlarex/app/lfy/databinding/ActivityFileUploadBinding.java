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
import com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel;

public abstract class ActivityFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected FileUploadViewModel mViewModel;

  protected ActivityFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FileUploadViewModel viewModel);

  @Nullable
  public FileUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileUploadBinding>inflateInternal(inflater, R.layout.activity_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileUploadBinding>inflateInternal(inflater, R.layout.activity_file_upload, null, false, component);
  }

  public static ActivityFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileUploadBinding)bind(component, view, R.layout.activity_file_upload);
  }
}
