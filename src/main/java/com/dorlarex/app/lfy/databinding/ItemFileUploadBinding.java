/*
 * Exposes the two image views of the item_file_upload layout, named delete and image, as final
 * fields for code that fills or wires the row. Instances come from inflate, which builds the view
 * tree, or from bind, which wraps a view already inflated from this layout. Each overload without
 * a component argument passes DataBindingUtil's default component on to the overload that calls
 * ViewDataBinding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Both views are handed in by a subclass after the tree is mapped, and they are stored once and
   * never reassigned.
   */
  protected ItemFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView delete, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
  }

  @NonNull
  public static ItemFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root at once; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemFileUploadBinding>inflateInternal(inflater, R.layout.item_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent, so it has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemFileUploadBinding>inflateInternal(inflater, R.layout.item_file_upload, null, false, component);
  }

  public static ItemFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the result is cast to ItemFileUploadBinding.
    return (ItemFileUploadBinding)bind(component, view, R.layout.item_file_upload);
  }
}
