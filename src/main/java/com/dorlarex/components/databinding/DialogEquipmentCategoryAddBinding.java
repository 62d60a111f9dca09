/*
 * Binds the dialog_equipment_category_add layout to typed fields: cancel and save buttons, one
 * TextInputView and three TextSelectView instances. A caller either inflates the layout with an
 * inflate overload or wraps an existing root with bind. The overloads that omit the component look
 * up DataBindingUtil's default component and pass it on, so inflation and binding both run through
 * the data binding base class with this one layout id.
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

public abstract class DialogEquipmentCategoryAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputView equipType;

  @NonNull
  public final TextSelectView supplySource;

  @NonNull
  public final TextSelectView usedYears;

  @NonNull
  public final TextSelectView waterSenseEquip;

  /**
   * Each argument is stored in its matching final field, so the references stay fixed for the life
   * of the binding. _localFieldCount is forwarded so the base class can size its observed-field
   * listener array.
   */
  protected DialogEquipmentCategoryAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave,
      TextInputView equipType, TextSelectView supplySource, TextSelectView usedYears,
      TextSelectView waterSenseEquip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.equipType = equipType;
    this.supplySource = supplySource;
    this.usedYears = usedYears;
    this.waterSenseEquip = waterSenseEquip;
  }

  @NonNull
  public static DialogEquipmentCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the component registered through
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEquipmentCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<DialogEquipmentCategoryAddBinding>inflateInternal(inflater, R.layout.dialog_equipment_category_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEquipmentCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEquipmentCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is built without a parent, so it has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<DialogEquipmentCategoryAddBinding>inflateInternal(inflater, R.layout.dialog_equipment_category_add, null, false, component);
  }

  public static DialogEquipmentCategoryAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEquipmentCategoryAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is declared as returning ViewDataBinding, so the result is cast; the view
    // given should be the root of a dialog_equipment_category_add tree.
    return (DialogEquipmentCategoryAddBinding)bind(component, view, R.layout.dialog_equipment_category_add);
  }
}
