/*
 * Gives typed access to the one named view of the third-party training-material item layout. A
 * binding is made either by inflating item_training_materials_third_plat or by wrapping a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which does the work through
 * ViewDataBinding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemTrainingMaterialsThirdPlatBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView tvInfo;

  /**
   * Called by a concrete binding once it has located the view. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ItemTrainingMaterialsThirdPlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dorlarex.components.view.TextInfoFormView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemTrainingMaterialsThirdPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingMaterialsThirdPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingMaterialsThirdPlatBinding>inflateInternal(inflater, R.layout.item_training_materials_third_plat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingMaterialsThirdPlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingMaterialsThirdPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<ItemTrainingMaterialsThirdPlatBinding>inflateInternal(inflater, R.layout.item_training_materials_third_plat, null, false, component);
  }

  public static ItemTrainingMaterialsThirdPlatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingMaterialsThirdPlatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the base class's result to this
    // type.
    return (ItemTrainingMaterialsThirdPlatBinding)bind(component, view, R.layout.item_training_materials_third_plat);
  }
}
