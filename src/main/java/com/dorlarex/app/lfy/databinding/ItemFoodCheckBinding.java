/*
 * Gives typed access to one row of the item_food_check layout: five buttons and seven
 * TextInfoFormView fields that show policy, proposal, enterprise and customer data. The abstract
 * class only stores the views; a concrete subclass finds them and passes them to the protected
 * constructor. Callers get an instance from an inflate overload or from bind. Overloads without a
 * component fill in DataBindingUtil's default component before delegating to the overload that
 * reaches ViewDataBinding.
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

public abstract class ItemFoodCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnNotice;

  @NonNull
  public final AppCompatButton btnNoticeMaintain;

  @NonNull
  public final AppCompatButton btnSafeCheck;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView customerClassificationName;

  @NonNull
  public final TextInfoFormView customerTypeName;

  @NonNull
  public final TextInfoFormView domainCategoryName;

  @NonNull
  public final TextInfoFormView enterpriseAddress;

  @NonNull
  public final TextInfoFormView policyNo;

  @NonNull
  public final TextInfoFormView proposalNo;

  @NonNull
  public final TextInfoFormView serviceEnterpriseName;

  /**
   * Parameters run in alphabetical order of the field names, not in on-screen order. A subclass
   * must pass each found view in exactly this order, because the twelve arguments share only two
   * types and a swapped pair would still compile and put text on the wrong view.
   */
  protected ItemFoodCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDetail, AppCompatButton btnNotice, AppCompatButton btnNoticeMaintain,
      AppCompatButton btnSafeCheck, AppCompatButton btnUpdate,
      TextInfoFormView customerClassificationName, TextInfoFormView customerTypeName,
      TextInfoFormView domainCategoryName, TextInfoFormView enterpriseAddress,
      TextInfoFormView policyNo, TextInfoFormView proposalNo,
      TextInfoFormView serviceEnterpriseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnNotice = btnNotice;
    this.btnNoticeMaintain = btnNoticeMaintain;
    this.btnSafeCheck = btnSafeCheck;
    this.btnUpdate = btnUpdate;
    this.customerClassificationName = customerClassificationName;
    this.customerTypeName = customerTypeName;
    this.domainCategoryName = domainCategoryName;
    this.enterpriseAddress = enterpriseAddress;
    this.policyNo = policyNo;
    this.proposalNo = proposalNo;
    this.serviceEnterpriseName = serviceEnterpriseName;
  }

  @NonNull
  public static ItemFoodCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params even when attachToRoot is false, which suits a
    // RecyclerView holder whose parent attaches the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFoodCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_food_check and returns its binding; a null root means no parent layout params
    // are applied.
    return ViewDataBinding.<ItemFoodCheckBinding>inflateInternal(inflater, R.layout.item_food_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Starts the chain with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFoodCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemFoodCheckBinding>inflateInternal(inflater, R.layout.item_food_check, null, false, component);
  }

  public static ItemFoodCheckBinding bind(@NonNull View view) {
    // Fetches the default component so callers that only have the row's view can wrap it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFoodCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_food_check, because the result is cast to this
    // type.
    return (ItemFoodCheckBinding)bind(component, view, R.layout.item_food_check);
  }
}
