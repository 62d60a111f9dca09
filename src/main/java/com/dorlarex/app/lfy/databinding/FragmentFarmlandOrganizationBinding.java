/*
 * Abstract binding for the fragment_farmland_organization layout that exposes three edit-text
 * views and a nullable OrganizationFragVM. Static inflate and bind overloads pass that layout
 * resource to ViewDataBinding, using DataBindingUtil's default component unless one is given. A
 * subclass supplies setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM;

public abstract class FragmentFarmlandOrganizationBinding extends ViewDataBinding {
  public final AppCompatEditText etCode;

  public final AppCompatEditText etName;

  public final AppCompatEditText etOrganization;

  /**
   * Holds the view model last given to setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected OrganizationFragVM mViewModel;

  protected FragmentFarmlandOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCode, AppCompatEditText etName,
      AppCompatEditText etOrganization) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.etOrganization = etOrganization;
  }

  public abstract void setViewModel(@Nullable OrganizationFragVM viewModel);

  @Nullable
  public OrganizationFragVM getViewModel() {
    return mViewModel;
  }

  public static FragmentFarmlandOrganizationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument form only in supplying the default component; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmlandOrganizationBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFarmlandOrganizationBinding>inflateInternal(inflater, R.layout.fragment_farmland_organization, root, attachToRoot, component);
  }

  public static FragmentFarmlandOrganizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmlandOrganizationBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentFarmlandOrganizationBinding>inflateInternal(inflater, R.layout.fragment_farmland_organization, null, false, component);
  }

  public static FragmentFarmlandOrganizationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmlandOrganizationBinding bind(View view, @Nullable Object component) {
    // Casts the result to this type; view is expected to come from fragment_farmland_organization,
    // the layout id passed here.
    return (FragmentFarmlandOrganizationBinding)bind(component, view, R.layout.fragment_farmland_organization);
  }
}
