/*
 * Gives typed access to the layout_image layout, two RecyclerViews and two text views, through a
 * ViewDataBinding subclass. The protected constructor sets the four final fields once, from views
 * the library has already found. Each factory either inflates R.layout.layout_image through
 * ViewDataBinding.inflateInternal or binds an existing view with the inherited bind. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class LayoutImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  protected LayoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv1, RecyclerView rv2, AppCompatTextView tv1, AppCompatTextView tv2) {
    // ViewDataBinding must be set up first, with the component, the root and the field count,
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root during
    // inflation.
    return ViewDataBinding.<LayoutImageBinding>inflateInternal(inflater, R.layout.layout_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view comes back detached and has no parent layout
    // params.
    return ViewDataBinding.<LayoutImageBinding>inflateInternal(inflater, R.layout.layout_image, null, false, component);
  }

  public static LayoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_image; the component is passed first,
    // then the view and the layout id.
    return (LayoutImageBinding)bind(component, view, R.layout.layout_image);
  }
}
