/*
 * Provides the six TextInfoFormView views of the item_industry_policy_search layout as final
 * fields, and static ways to inflate that layout or bind an existing view from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, using the default
 * component and an unattached null root when those are not given.
 * ItemIndustryPolicySearchBindingImpl extends this class: it finds the views by id and hands them
 * to the constructor in parameter order.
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

public abstract class ItemIndustryPolicySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInfoFormView companyName;

  @NonNull
  public final TextInfoFormView companyRegisterNo;

  @NonNull
  public final TextInfoFormView mechanismName;

  @NonNull
  public final TextInfoFormView policyEndDate;

  @NonNull
  public final TextInfoFormView policyNo;

  @NonNull
  public final TextInfoFormView policyStartDate;

  /**
   * Every parameter is a TextInfoFormView, so the order alone decides which view lands in which
   * field. ItemIndustryPolicySearchBindingImpl passes bindings[3], [2], [6], [5], [1], [4]. Its id
   * map puts company_name at 3, company_register_no at 2, mechanism_name at 6, policy_end_date at
   * 5, policy_no at 1 and policy_start_date at 4, which matches the names here.
   */
  protected ItemIndustryPolicySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInfoFormView companyName, TextInfoFormView companyRegisterNo,
      TextInfoFormView mechanismName, TextInfoFormView policyEndDate, TextInfoFormView policyNo,
      TextInfoFormView policyStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.companyRegisterNo = companyRegisterNo;
    this.mechanismName = mechanismName;
    this.policyEndDate = policyEndDate;
    this.policyNo = policyNo;
    this.policyStartDate = policyStartDate;
  }

  @NonNull
  public static ItemIndustryPolicySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_policy_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustryPolicySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryPolicySearchBinding>inflateInternal(inflater, R.layout.item_industry_policy_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryPolicySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view inflates unattached and parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_policy_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustryPolicySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryPolicySearchBinding>inflateInternal(inflater, R.layout.item_industry_policy_search, null, false, component);
  }

  public static ItemIndustryPolicySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemIndustryPolicySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast expects this type, so
    // the view should be the root of item_industry_policy_search.
    return (ItemIndustryPolicySearchBinding)bind(component, view, R.layout.item_industry_policy_search);
  }
}
