/*
 * Holds the four views of layout_bottom_dialog as final fields and offers static factories that
 * inflate that layout or bind an already inflated root. The factories without a component pass the
 * library's default DataBindingComponent to the overloads that take one, which call
 * inflateInternal or bind with R.layout.layout_bottom_dialog. LayoutBottomDialogBindingImpl fills
 * the fields through the protected constructor. BottomSelectSearchDialog inflates this layout and
 * wires its search field, list, cancel text and title.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

/**
 * Binding of layout_bottom_dialog: the views the adapter fills.
 */
public abstract class LayoutBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected LayoutBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView tvCancel,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    // The superclass is built first; the view fields are then set once and stay fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomDialogBinding>inflateInternal(inflater, R.layout.layout_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the layout is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<LayoutBottomDialogBinding>inflateInternal(inflater, R.layout.layout_bottom_dialog, null, false, component);
  }

  public static LayoutBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static LayoutBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root inflated from
    // layout_bottom_dialog.
    return (LayoutBottomDialogBinding)bind(component, view, R.layout.layout_bottom_dialog);
  }
}
