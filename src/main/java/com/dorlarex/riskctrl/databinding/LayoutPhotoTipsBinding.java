/*
 * Wraps the layout_photo_tips layout in a data-binding object whose single field img is the image
 * view from that layout. The inflate overloads without a component ask DataBindingUtil for its
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The bind pair takes the same route for a view that is already
 * inflated, through ViewDataBinding.bind with the same layout id. The class is abstract, so each
 * instance comes from a subclass that calls the protected constructor.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class LayoutPhotoTipsBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so this reference stays the same for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatImageView img;

  protected LayoutPhotoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static LayoutPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoTipsBinding>inflateInternal(inflater, R.layout.layout_photo_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated root gets no layout parameters from a container and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoTipsBinding>inflateInternal(inflater, R.layout.layout_photo_tips, null, false, component);
  }

  public static LayoutPhotoTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPhotoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_photo_tips.
    return (LayoutPhotoTipsBinding)bind(component, view, R.layout.layout_photo_tips);
  }
}
