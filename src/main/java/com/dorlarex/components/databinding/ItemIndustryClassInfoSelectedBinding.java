/*
 * Holds the seven views of the item_industry_class_info_selected layout as final public fields
 * filled once by the protected constructor: one delete button and six TextInfoFormView rows.
 * Callers get an instance from an inflate overload, which inflates
 * R.layout.item_industry_class_info_selected, or from bind, which maps an existing view. The
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * versions that take it as Object.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

/**
 * Binding of item_industry_class_info_selected: the views the adapter fills.
 */
public abstract class ItemIndustryClassInfoSelectedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView className;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView classNo;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView master;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView tvClassType;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView tvInsertTime;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView tvTab;

  protected ItemIndustryClassInfoSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      com.dorlarex.components.view.TextInfoFormView className,
      com.dorlarex.components.view.TextInfoFormView classNo,
      com.dorlarex.components.view.TextInfoFormView master,
      com.dorlarex.components.view.TextInfoFormView tvClassType,
      com.dorlarex.components.view.TextInfoFormView tvInsertTime,
      com.dorlarex.components.view.TextInfoFormView tvTab) {
    // The base class receives the count of observable local fields before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.className = className;
    this.classNo = classNo;
    this.master = master;
    this.tvClassType = tvClassType;
    this.tvInsertTime = tvInsertTime;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemIndustryClassInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemIndustryClassInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true; the
    // generic argument types the returned binding.
    return ViewDataBinding.<ItemIndustryClassInfoSelectedBinding>inflateInternal(inflater, R.layout.item_industry_class_info_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryClassInfoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemIndustryClassInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated item is returned unattached.
    return ViewDataBinding.<ItemIndustryClassInfoSelectedBinding>inflateInternal(inflater, R.layout.item_industry_class_info_selected, null, false, component);
  }

  public static ItemIndustryClassInfoSelectedBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ItemIndustryClassInfoSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout to its binding; the base result is cast to this
    // type.
    return (ItemIndustryClassInfoSelectedBinding)bind(component, view, R.layout.item_industry_class_info_selected);
  }
}
