/*
 * Binds the item_farmland_organization_tis layout and gives typed references to its six child
 * views, with the same factory pattern as the personnel item. The inflate overloads create a fresh
 * view tree from the layout. The bind overloads attach to a tree that is already inflated.
 * Overloads without a component argument substitute DataBindingUtil's default component before
 * delegating. The fields are set once in the protected constructor and never reassigned.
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

/**
 * Abstract, so instances come from the static factories below, not from direct construction.
 */
public abstract class ItemFarmlandOrganizationTisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView jigou;

  @NonNull
  public final AppCompatTextView name;

  /**
   * name and name1 share the AppCompatTextView type, so swapping them in the constructor would
   * still compile.
   */
  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView phone;

  protected ItemFarmlandOrganizationTisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountNumber, AppCompatImageView check,
      AppCompatTextView jigou, AppCompatTextView name, AppCompatTextView name1,
      AppCompatTextView phone) {
    // The third argument sets how many observable fields the base class will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.check = check;
    this.jigou = jigou;
    this.name = name;
    this.name1 = name1;
    this.phone = phone;
  }

  @NonNull
  public static ItemFarmlandOrganizationTisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandOrganizationTisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type ends here and names the same layout resource.
    return ViewDataBinding.<ItemFarmlandOrganizationTisBinding>inflateInternal(inflater, R.layout.item_farmland_organization_tis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandOrganizationTisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root view in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandOrganizationTisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmlandOrganizationTisBinding>inflateInternal(inflater, R.layout.item_farmland_organization_tis, null, false, component);
  }

  public static ItemFarmlandOrganizationTisBinding bind(@NonNull View view) {
    // Works only on a view tree built from this layout, since the lookup is keyed on its resource
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmlandOrganizationTisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFarmlandOrganizationTisBinding)bind(component, view, R.layout.item_farmland_organization_tis);
  }
}
