/*
 * Gives the item_training_materials layout, a check box and a name text view, typed fields through
 * a ViewDataBinding subclass. The fields are final and set once in the protected constructor.
 * Every factory either inflates R.layout.item_training_materials through
 * ViewDataBinding.inflateInternal or binds an existing view with the inherited bind. Overloads
 * without a component pass on DataBindingUtil's default component.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class ItemTrainingMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectBtn;

  @NonNull
  public final AppCompatTextView tvName;

  protected ItemTrainingMaterialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectBtn, AppCompatTextView tvName) {
    // The super call has to come first, so ViewDataBinding is set up with the component, the root
    // and the field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTrainingMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as part
    // of inflation.
    return ViewDataBinding.<ItemTrainingMaterialsBinding>inflateInternal(inflater, R.layout.item_training_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view without parent layout params.
    return ViewDataBinding.<ItemTrainingMaterialsBinding>inflateInternal(inflater, R.layout.item_training_materials, null, false, component);
  }

  public static ItemTrainingMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, then the view and the layout id; the result is cast to this type.
    return (ItemTrainingMaterialsBinding)bind(component, view, R.layout.item_training_materials);
  }
}
