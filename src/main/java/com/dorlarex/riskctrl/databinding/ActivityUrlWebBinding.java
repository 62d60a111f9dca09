/*
 * Abstract data-binding class for the activity_url_web layout, exposing its animImg view,
 * MyConstraintLayout parent and WebView as final fields. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already
 * been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the instance returned is whatever the data binding
 * library builds for this layout.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.customView.MyConstraintLayout;
import com.dorlarex.riskctrl.R;

public abstract class ActivityUrlWebBinding extends ViewDataBinding {
  @NonNull
  public final View animImg;

  @NonNull
  public final MyConstraintLayout parentLayout;

  @NonNull
  public final WebView webView;

  protected ActivityUrlWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animImg, MyConstraintLayout parentLayout, WebView webView) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.animImg = animImg;
    this.parentLayout = parentLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null only
    // when nothing is attached.
    return ViewDataBinding.<ActivityUrlWebBinding>inflateInternal(inflater, R.layout.activity_url_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without parent-derived layout
    // params and is left detached.
    return ViewDataBinding.<ActivityUrlWebBinding>inflateInternal(inflater, R.layout.activity_url_web, null, false, component);
  }

  public static ActivityUrlWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_url_web layout, and the result is cast to
    // this type.
    return (ActivityUrlWebBinding)bind(component, view, R.layout.activity_url_web);
  }
}
