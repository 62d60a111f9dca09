/*
 * Exposes the views of the dialog_inventory_add layout as typed fields: cancel and save buttons, a
 * TextInputView and two TextSelectView instances. Code using it either inflates the layout with an
 * inflate overload or wraps an existing root with bind. The component-free overloads fetch
 * DataBindingUtil's default component and delegate, so inflate and bind both reach the data
 * binding base class with this layout id.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;

public abstract class DialogInventoryAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextSelectView ignitionQuality;

  @NonNull
  public final TextInputView materialName;

  @NonNull
  public final TextSelectView waterSensitivity;

  /**
   * Every view argument lands in a final field, fixing the references once construction ends. The
   * base class takes _localFieldCount and sizes its observed-field listener array to match.
   */
  protected DialogInventoryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, TextSelectView ignitionQuality,
      TextInputView materialName, TextSelectView waterSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ignitionQuality = ignitionQuality;
    this.materialName = materialName;
    this.waterSensitivity = waterSensitivity;
  }

  @NonNull
  public static DialogInventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated view; only when attachToRoot is true is the
    // view also added to it.
    return ViewDataBinding.<DialogInventoryAddBinding>inflateInternal(inflater, R.layout.dialog_inventory_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInventoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<DialogInventoryAddBinding>inflateInternal(inflater, R.layout.dialog_inventory_add, null, false, component);
  }

  public static DialogInventoryAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInventoryAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind; the view should be the root
    // of a dialog_inventory_add tree.
    return (DialogInventoryAddBinding)bind(component, view, R.layout.dialog_inventory_add);
  }
}
