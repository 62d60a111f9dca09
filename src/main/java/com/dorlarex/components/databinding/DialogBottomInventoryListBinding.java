/*
 * Wraps the dialog_bottom_inventory_list layout in a typed binding that exposes its RecyclerView
 * and three text views, one of them an add action alongside cancel and title. Instances come from
 * the inflate overloads, which create the view tree, or from bind, which wraps an already inflated
 * root. The overloads without a component fetch the default one and forward to the versions that
 * take it, so all routes share one layout id and one component rule.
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

public abstract class DialogBottomInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view reference once; the fields are final. The base class receives
   * _localFieldCount and allocates one listener slot per observed field.
   */
  protected DialogBottomInventoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvAdd,
      AppCompatTextView tvCancel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is whatever DataBindingUtil has as default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root merely supplies layout parameters (false) or also becomes
    // the parent of the inflated view (true).
    return ViewDataBinding.<DialogBottomInventoryListBinding>inflateInternal(inflater, R.layout.dialog_bottom_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the caller to place the returned
    // root view.
    return ViewDataBinding.<DialogBottomInventoryListBinding>inflateInternal(inflater, R.layout.dialog_bottom_inventory_list, null, false, component);
  }

  public static DialogBottomInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomInventoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding; pass the root of a
    // dialog_bottom_inventory_list tree.
    return (DialogBottomInventoryListBinding)bind(component, view, R.layout.dialog_bottom_inventory_list);
  }
}
