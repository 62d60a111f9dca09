/*
 * Exposes the line, rv and title views of dialog_image_operate through the data binding runtime
 * rather than through direct lookups. The class is abstract, so inflate and bind rely on
 * ViewDataBinding to produce an instance for this layout. The overloads that take no component
 * fill one in from DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads that accept it.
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

public abstract class DialogImageOperateBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses pass in the views they have already located; the component, root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected DialogImageOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rv, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rv = rv;
    this.title = title;
  }

  @NonNull
  public static DialogImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is handed straight to the runtime instead of
    // being applied through addView.
    return ViewDataBinding.<DialogImageOperateBinding>inflateInternal(inflater, R.layout.dialog_image_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogImageOperateBinding>inflateInternal(inflater, R.layout.dialog_image_operate, null, false, component);
  }

  public static DialogImageOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // DialogImageOperateBinding.
    return (DialogImageOperateBinding)bind(component, view, R.layout.dialog_image_operate);
  }
}
