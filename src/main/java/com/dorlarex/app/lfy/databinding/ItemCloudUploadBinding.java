/*
 * Gives typed access to the two image views of the item_cloud_upload layout and creates that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Each
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.item_cloud_upload, and
 * the overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCloudUploadBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivSelect;

  protected ItemCloudUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView ivSelect) {
    // _localFieldCount tells the base class how many observed-field slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivSelect = ivSelect;
  }

  @NonNull
  public static ItemCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<ItemCloudUploadBinding>inflateInternal(inflater, R.layout.item_cloud_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the root view's layout parameters from the XML are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ItemCloudUploadBinding>inflateInternal(inflater, R.layout.item_cloud_upload, null, false, component);
  }

  public static ItemCloudUploadBinding bind(@NonNull View view) {
    // For a view already inflated from item_cloud_upload, this wraps it instead of inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCloudUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the binding class for the view; the cast holds only if the
    // view came from this layout.
    return (ItemCloudUploadBinding)bind(component, view, R.layout.item_cloud_upload);
  }
}
