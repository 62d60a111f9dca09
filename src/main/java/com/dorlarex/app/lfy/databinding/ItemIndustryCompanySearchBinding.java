/*
 * Holds the two TextInfoFormView views of the item_industry_company_search layout and supplies
 * static ways to inflate that layout or bind an existing view from it. All inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout id, filling in the default
 * component and, where no parent is given, a null root that is not attached. The fields are set
 * once by a subclass constructor and never change.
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
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemIndustryCompanySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInfoFormView companyName;

  @NonNull
  public final TextInfoFormView companyRegisterNo;

  /**
   * Both views share the TextInfoFormView type, so the subclass must pass companyName before
   * companyRegisterNo. Reversing them would compile and would show each value in the other's view.
   */
  protected ItemIndustryCompanySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInfoFormView companyName, TextInfoFormView companyRegisterNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.companyRegisterNo = companyRegisterNo;
  }

  @NonNull
  public static ItemIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that set no custom component get the
    // same binding as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_company_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryCompanySearchBinding>inflateInternal(inflater, R.layout.item_industry_company_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the layout inflates unattached and ignores any parent layout params.
    // Use the three-argument form when those params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_company_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryCompanySearchBinding>inflateInternal(inflater, R.layout.item_industry_company_search, null, false, component);
  }

  public static ItemIndustryCompanySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemIndustryCompanySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding the library returns for the view, and the cast
    // narrows it to this type. Pass the root view of this layout.
    return (ItemIndustryCompanySearchBinding)bind(component, view, R.layout.item_industry_company_search);
  }
}
