/*
 * Holds typed references to the views of the item_house_manager_list layout: nine TextInfoFormView
 * rows and four AppCompatButton actions. Each one sits in a final field, so a caller such as a
 * list adapter can reach a view without a lookup. The static inflate methods build the view tree
 * from that layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already
 * exists. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * subclass fills every field once, in its constructor.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemHouseManagerListBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass always passes the view found under the matching id, so
   * callers can use it without a null check.
   */
  @NonNull
  public final TextInfoFormView address;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnGpsRemove;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView buildType;

  @NonNull
  public final TextInfoFormView buildYear;

  @NonNull
  public final TextInfoFormView highRisk;

  @NonNull
  public final TextInfoFormView houseHeight;

  @NonNull
  public final TextInfoFormView houseName;

  @NonNull
  public final TextInfoFormView monitoringLevel;

  @NonNull
  public final TextInfoFormView num;

  @NonNull
  public final TextInfoFormView safetyLevel;

  protected ItemHouseManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInfoFormView address, AppCompatButton btnDelete, AppCompatButton btnDetail,
      AppCompatButton btnGpsRemove, AppCompatButton btnUpdate, TextInfoFormView buildType,
      TextInfoFormView buildYear, TextInfoFormView highRisk, TextInfoFormView houseHeight,
      TextInfoFormView houseName, TextInfoFormView monitoringLevel, TextInfoFormView num,
      TextInfoFormView safetyLevel) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnGpsRemove = btnGpsRemove;
    this.btnUpdate = btnUpdate;
    this.buildType = buildType;
    this.buildYear = buildYear;
    this.highRisk = highRisk;
    this.houseHeight = houseHeight;
    this.houseName = houseName;
    this.monitoringLevel = monitoringLevel;
    this.num = num;
    this.safetyLevel = safetyLevel;
  }

  @NonNull
  public static ItemHouseManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on to LayoutInflater. With attachToRoot true the new tree is
    // added to root. A non-null root also supplies layout params even when the tree is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the binding that the framework maps to
    // item_house_manager_list is returned without a cast at the call site.
    return ViewDataBinding.<ItemHouseManagerListBinding>inflateInternal(inflater, R.layout.item_house_manager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root view to a
    // container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHouseManagerListBinding>inflateInternal(inflater, R.layout.item_house_manager_list, null, false, component);
  }

  public static ItemHouseManagerListBinding bind(@NonNull View view) {
    // Uses the default component, the same as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseManagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the framework picks the binding class for item_house_manager_list
    // when it wraps the given view.
    return (ItemHouseManagerListBinding)bind(component, view, R.layout.item_house_manager_list);
  }
}
