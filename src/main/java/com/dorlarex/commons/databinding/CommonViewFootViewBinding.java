/*
 * Declares the binding for the common_view_foot_view layout, which has no bindable variables and
 * only exposes six views: two relative layouts, a linear layout, a progress bar and two text
 * views. A concrete subclass resolves the views and passes them to the constructor. The static
 * methods inflate the layout by resource id or wrap an existing view tree through ViewDataBinding,
 * using DataBindingUtil's default component when none is passed.
 */
package com.dorlarex.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.R;

public abstract class CommonViewFootViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout footPrantview;

  @NonNull
  public final LinearLayout footViewLayout;

  @NonNull
  public final RelativeLayout footViewLayout1;

  @NonNull
  public final ProgressBar footViewPb;

  @NonNull
  public final TextView footViewTv;

  @NonNull
  public final TextView tv;

  /**
   * Each view is kept in a final field, so callers read them directly once the binding exists;
   * nothing in this class changes their visibility or text.
   */
  protected CommonViewFootViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout footPrantview, LinearLayout footViewLayout, RelativeLayout footViewLayout1,
      ProgressBar footViewPb, TextView footViewTv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footPrantview = footPrantview;
    this.footViewLayout = footViewLayout;
    this.footViewLayout1 = footViewLayout1;
    this.footViewPb = footViewPb;
    this.footViewTv = footViewTv;
    this.tv = tv;
  }

  /**
   * attachToRoot decides whether the root view is added to root; a non-null root supplies its
   * layout parameters either way.
   */
  @NonNull
  public static CommonViewFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static CommonViewFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonViewFootViewBinding>inflateInternal(inflater, R.layout.common_view_foot_view, root, attachToRoot, component);
  }

  /**
   * No parent: the root view comes back detached, for callers that add it themselves.
   */
  @NonNull
  public static CommonViewFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static CommonViewFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonViewFootViewBinding>inflateInternal(inflater, R.layout.common_view_foot_view, null, false, component);
  }

  /**
   * Wraps views already inflated from common_view_foot_view instead of inflating new ones; the
   * result is cast to this type.
   */
  public static CommonViewFootViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static CommonViewFootViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonViewFootViewBinding)bind(component, view, R.layout.common_view_foot_view);
  }
}
