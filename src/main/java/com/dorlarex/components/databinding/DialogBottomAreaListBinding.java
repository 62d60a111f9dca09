/*
 * Gives typed access to the views of the dialog_bottom_area_list layout: a RecyclerView plus
 * cancel and title text views. Callers either inflate the layout through an inflate overload or
 * attach to an existing root view with bind. Each short overload supplies the default binding
 * component and delegates to the overload that takes one, so every path reaches the data binding
 * base class with the same layout id.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.components.R;

public abstract class DialogBottomAreaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three view references are set once here and never reassigned. _localFieldCount goes to the
   * base class, which sizes its array of observed-field listeners from it.
   */
  protected DialogBottomAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvCancel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless one was registered with
    // setDefaultComponent, and null is an accepted component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the view is also added to root.
    return ViewDataBinding.<DialogBottomAreaListBinding>inflateInternal(inflater, R.layout.dialog_bottom_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root view gets no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<DialogBottomAreaListBinding>inflateInternal(inflater, R.layout.dialog_bottom_area_list, null, false, component);
  }

  public static DialogBottomAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, hence the cast; the view should be
    // the root of a dialog_bottom_area_list tree.
    return (DialogBottomAreaListBinding)bind(component, view, R.layout.dialog_bottom_area_list);
  }
}
