/*
 * Gives typed access to the five child views of the item_farmland_organization_personnel layout,
 * and static factories that create or attach a binding for it. The inflate overloads build a new
 * view tree from the layout resource. The bind overloads wrap a view tree that already exists.
 * Each short overload fills in DataBindingUtil's default component and delegates to its longer
 * counterpart. A concrete subclass passes the views through the protected constructor, and from
 * then on the fields stay fixed for the life of the binding.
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
 * Abstract, so callers get instances only through the static inflate and bind methods, never by
 * direct construction.
 */
public abstract class ItemFarmlandOrganizationPersonnelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView jigou;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  protected ItemFarmlandOrganizationPersonnelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountNumber, AppCompatImageView check,
      AppCompatTextView jigou, AppCompatTextView name, AppCompatTextView phone) {
    // The base class uses _localFieldCount to size its tracking of observable fields for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, so a subclass must pass every view in the
    // declared parameter order.
    this.accountNumber = accountNumber;
    this.check = check;
    this.jigou = jigou;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static ItemFarmlandOrganizationPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandOrganizationPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's root view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFarmlandOrganizationPersonnelBinding>inflateInternal(inflater, R.layout.item_farmland_organization_personnel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandOrganizationPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandOrganizationPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmlandOrganizationPersonnelBinding>inflateInternal(inflater, R.layout.item_farmland_organization_personnel, null, false, component);
  }

  public static ItemFarmlandOrganizationPersonnelBinding bind(@NonNull View view) {
    // The view must already hold this layout's tree, because the lookup is keyed on the layout
    // resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmlandOrganizationPersonnelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFarmlandOrganizationPersonnelBinding)bind(component, view, R.layout.item_farmland_organization_personnel);
  }
}
