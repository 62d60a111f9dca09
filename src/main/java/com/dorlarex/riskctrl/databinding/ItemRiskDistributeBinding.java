/*
 * Declares the data-binding class for the risk-distribution item, exposing account-number, name
 * and phone text views plus the sure button. Unlike the view bindings beside it, it extends
 * ViewDataBinding and is abstract, so instances come from the library's inflateInternal and bind
 * helpers with the item_risk_distribute layout rather than from a constructor here. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class ItemRiskDistributeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatButton sure;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding; the four views are stored as given,
   * with no lookup or null check in this class.
   */
  protected ItemRiskDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountNumber, AppCompatTextView name, AppCompatTextView phone,
      AppCompatButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.name = name;
    this.phone = phone;
    this.sure = sure;
  }

  @NonNull
  public static ItemRiskDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRiskDistributeBinding>inflateInternal(inflater, R.layout.item_risk_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRiskDistributeBinding>inflateInternal(inflater, R.layout.item_risk_distribute, null, false, component);
  }

  /**
   * Binds an existing view by handing it, the default component and the item_risk_distribute
   * layout id to ViewDataBinding's static bind.
   */
  public static ItemRiskDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRiskDistributeBinding)bind(component, view, R.layout.item_risk_distribute);
  }
}
