/*
 * Declares the data-binding type for a dialog layout with three RecyclerViews, a divider View and
 * two AppCompatTextViews. Unlike the view bindings nearby, it extends ViewDataBinding and is
 * abstract. Its static methods inflate or bind through ViewDataBinding with the layout id, so the
 * data-binding library chooses the concrete instance.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.riskctrl.R;

public abstract class DialogSelectCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView levelRv1;

  @NonNull
  public final RecyclerView levelRv2;

  @NonNull
  public final RecyclerView levelRv3;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected because the class is abstract; a subclass passes the already found child views, and
   * the base constructor receives the binding component, root and local field count.
   */
  protected DialogSelectCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView levelRv1, RecyclerView levelRv2, RecyclerView levelRv3, View line,
      AppCompatTextView sure, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelRv1 = levelRv1;
    this.levelRv2 = levelRv2;
    this.levelRv3 = levelRv3;
    this.line = line;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static DialogSelectCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload with an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSelectCodeBinding>inflateInternal(inflater, R.layout.dialog_select_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned binding's root itself.
    return ViewDataBinding.<DialogSelectCodeBinding>inflateInternal(inflater, R.layout.dialog_select_code, null, false, component);
  }

  public static DialogSelectCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id on the view; the cast
    // assumes that binding is of this type.
    return (DialogSelectCodeBinding)bind(component, view, R.layout.dialog_select_code);
  }
}
