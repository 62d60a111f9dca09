/*
 * Provides typed handles to the dialog_input_coordinate layout: a title text view, an
 * AppCompatEditText for input, confirm and cancel text views, and a plain View named viewLine. The
 * layout is either inflated through an inflate overload or wrapped after inflation via bind.
 * Overloads lacking a component argument insert DataBindingUtil's default component and forward,
 * so every route ends in the base class with the same layout id.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

public abstract class DialogInputCoordinateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final AppCompatEditText etInputFirst;

  @NonNull
  public final TextView tvCoordinateTitle;

  @NonNull
  public final View viewLine;

  /**
   * Fields are final and filled once here. _localFieldCount is passed up; the base class creates
   * that many listener slots for observed fields.
   */
  protected DialogInputCoordinateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUpdateCancel, TextView btnUpdateSure,
      AppCompatEditText etInputFirst, TextView tvCoordinateTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.etInputFirst = etInputFirst;
    this.tvCoordinateTitle = tvCoordinateTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogInputCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the
    // inflated view also becomes its child.
    return ViewDataBinding.<DialogInputCoordinateBinding>inflateInternal(inflater, R.layout.dialog_input_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view tree that the caller
    // must add to a container.
    return ViewDataBinding.<DialogInputCoordinateBinding>inflateInternal(inflater, R.layout.dialog_input_coordinate, null, false, component);
  }

  public static DialogInputCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base-class bind returns ViewDataBinding; the view should be the root of a
    // dialog_input_coordinate tree.
    return (DialogInputCoordinateBinding)bind(component, view, R.layout.dialog_input_coordinate);
  }
}
