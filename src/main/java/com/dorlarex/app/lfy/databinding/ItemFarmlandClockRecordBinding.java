/*
 * Exposes the seven views of the item_farmland_clock_record layout as typed fields: address,
 * content, detail, name, startTime and type text views plus a check image. Instances are made
 * either by inflating R.layout.item_farmland_clock_record or by binding a view already inflated
 * from it, both routes going through ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Code that fills a record row reads these fields and sets
 * their text or image directly.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemFarmlandClockRecordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView type;

  protected ItemFarmlandClockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, AppCompatImageView check,
      AppCompatTextView content, AppCompatTextView detail, AppCompatTextView name,
      AppCompatTextView startTime, AppCompatTextView type) {
    // The base records the root and sizes its observed-field slots from _localFieldCount; the
    // seven views follow in the same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.check = check;
    this.content = content;
    this.detail = detail;
    this.name = name;
    this.startTime = startTime;
    this.type = type;
  }

  @NonNull
  public static ItemFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle DataBindingComponent themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated row; attachToRoot set to true also adds the
    // row to root, and set to false leaves adding it to the caller.
    return ViewDataBinding.<ItemFarmlandClockRecordBinding>inflateInternal(inflater, R.layout.item_farmland_clock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the row's root keeps none of its XML layout parameters until it
    // is added to a parent.
    return ViewDataBinding.<ItemFarmlandClockRecordBinding>inflateInternal(inflater, R.layout.item_farmland_clock_record, null, false, component);
  }

  public static ItemFarmlandClockRecordBinding bind(@NonNull View view) {
    // Wraps an existing view from item_farmland_clock_record with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFarmlandClockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base creates for the view; the cast holds only for views
    // from this layout.
    return (ItemFarmlandClockRecordBinding)bind(component, view, R.layout.item_farmland_clock_record);
  }
}
