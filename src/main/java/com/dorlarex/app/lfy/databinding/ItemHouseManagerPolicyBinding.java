/*
 * Holds typed references to the views of the item_house_manager_policy layout: eight
 * TextInfoFormView rows and a delete AppCompatButton. Each field is final, and the subclass
 * constructor fills it from the inflated tree. Callers get an instance either from inflate, which
 * creates the tree from the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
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

public abstract class ItemHouseManagerPolicyBinding extends ViewDataBinding {
  /**
   * The subclass passes the view mapped from the layout, so this field is non-null once
   * construction ends.
   */
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final TextInfoFormView tvClassName;

  @NonNull
  public final TextInfoFormView tvComCode;

  @NonNull
  public final TextInfoFormView tvEndDate;

  @NonNull
  public final TextInfoFormView tvPolicyNo;

  @NonNull
  public final TextInfoFormView tvRiskName;

  @NonNull
  public final TextInfoFormView tvStartDate;

  @NonNull
  public final TextInfoFormView tvSumAmount;

  @NonNull
  public final TextInfoFormView tvSumPremium;

  protected ItemHouseManagerPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelete, TextInfoFormView tvClassName,
      TextInfoFormView tvComCode, TextInfoFormView tvEndDate, TextInfoFormView tvPolicyNo,
      TextInfoFormView tvRiskName, TextInfoFormView tvStartDate, TextInfoFormView tvSumAmount,
      TextInfoFormView tvSumPremium) {
    // The base class uses the local field count to size its observable-field tracking; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvClassName = tvClassName;
    this.tvComCode = tvComCode;
    this.tvEndDate = tvEndDate;
    this.tvPolicyNo = tvPolicyNo;
    this.tvRiskName = tvRiskName;
    this.tvStartDate = tvStartDate;
    this.tvSumAmount = tvSumAmount;
    this.tvSumPremium = tvSumPremium;
  }

  @NonNull
  public static ItemHouseManagerPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has effect with a non-null root. When it is true, the new tree is added to
    // root as well as taking root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result as this binding type, and the layout id selects which XML
    // is inflated.
    return ViewDataBinding.<ItemHouseManagerPolicyBinding>inflateInternal(inflater, R.layout.item_house_manager_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree with no parent layout params.
    return ViewDataBinding.<ItemHouseManagerPolicyBinding>inflateInternal(inflater, R.layout.item_house_manager_policy, null, false, component);
  }

  public static ItemHouseManagerPolicyBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseManagerPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands over R.layout.item_house_manager_policy so the framework picks the binding class for
    // this layout when it wraps the view.
    return (ItemHouseManagerPolicyBinding)bind(component, view, R.layout.item_house_manager_policy);
  }
}
