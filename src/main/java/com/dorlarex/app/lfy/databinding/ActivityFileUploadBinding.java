/*
 * Gives typed factories for the file upload layout. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with activity_file_upload. Binding a
 * FileUploadViewModel is left to a subclass through setViewModel.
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
import com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel;

/**
 * Base binding for the file upload layout, holding the header view and the bound view
 * model.
 */
public abstract class ActivityFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Marked bindable and read by getViewModel; it starts null.
   */
  @Bindable
  protected FileUploadViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The header view is stored as given.
   */
  protected ActivityFileUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable FileUploadViewModel viewModel);

  @Nullable
  public FileUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root as the parent and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileUploadBinding>inflateInternal(inflater, R.layout.activity_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityFileUploadBinding>inflateInternal(inflater, R.layout.activity_file_upload, null, false, component);
  }

  @NonNull
  public static ActivityFileUploadBinding bind(@NonNull View view) {
    // Passes the default component to the overload that does the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must come from activity_file_upload.
    return (ActivityFileUploadBinding)bind(component, view, R.layout.activity_file_upload);
  }
}
