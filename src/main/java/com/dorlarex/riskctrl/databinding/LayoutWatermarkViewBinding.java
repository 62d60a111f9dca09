/*
 * Wraps the layout_watermark_view layout in a data-binding object that exposes seven text views
 * from it as public final fields. Inflating goes through DataBindingUtil's default component and
 * then ViewDataBinding.inflateInternal with this layout id. Binding an existing view goes through
 * ViewDataBinding.bind with the same id. Instances come from a subclass that passes the seven
 * views to the protected constructor.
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

import com.dorlarex.riskctrl.R;

public abstract class LayoutWatermarkViewBinding extends ViewDataBinding {
  /**
   * Each text view field is final and set once in the constructor; callers change what is shown by
   * setting text on these references.
   */
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView client;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView reportType;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * Arguments are stored in the order address, client, location, name, reportType, time, unit.
   * Because all seven share one type, passing two of them in swapped order still compiles but
   * binds the wrong views.
   */
  protected LayoutWatermarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatTextView client, AppCompatTextView location,
      AppCompatTextView name, AppCompatTextView reportType, AppCompatTextView time,
      AppCompatTextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.client = client;
    this.location = location;
    this.name = name;
    this.reportType = reportType;
    this.time = time;
    this.unit = unit;
  }

  @NonNull
  public static LayoutWatermarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWatermarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWatermarkViewBinding>inflateInternal(inflater, R.layout.layout_watermark_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatermarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWatermarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<LayoutWatermarkViewBinding>inflateInternal(inflater, R.layout.layout_watermark_view, null, false, component);
  }

  public static LayoutWatermarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutWatermarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_watermark_view.
    return (LayoutWatermarkViewBinding)bind(component, view, R.layout.layout_watermark_view);
  }
}
