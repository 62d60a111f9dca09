/*
 * Abstract data-binding holder for the dialog_devcie_image_operate layout: it exposes six of the
 * layout's views as final fields and declares no bindable variable, so it has no view-model
 * setter. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and every bind overload ends in the inherited bind(component, view, layoutId). Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;

public abstract class DialogDevcieImageOperateBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Receives views that the subclass has already found in the inflated layout; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected DialogDevcieImageOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView rv, RecyclerView rvHis,
      AppCompatTextView title, AppCompatTextView tv1, AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rv = rv;
    this.rvHis = rvHis;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so callers that use no custom component
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_devcie_image_operate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always produces a binding for this one layout
    // whatever the caller passes.
    return ViewDataBinding.<DialogDevcieImageOperateBinding>inflateInternal(inflater, R.layout.dialog_devcie_image_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_devcie_image_operate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDevcieImageOperateBinding>inflateInternal(inflater, R.layout.dialog_devcie_image_operate, null, false, component);
  }

  public static DialogDevcieImageOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDevcieImageOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the generic ViewDataBinding type, so the result is cast to this
    // layout's binding type.
    return (DialogDevcieImageOperateBinding)bind(component, view, R.layout.dialog_devcie_image_operate);
  }
}
