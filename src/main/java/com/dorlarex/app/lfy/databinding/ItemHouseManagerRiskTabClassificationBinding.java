/*
 * Gives typed, non-null handles to the one button and four TextInfoFormView views of the
 * item_house_manager_risk_tab_classification layout, and offers static ways to obtain them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter
 * overloads supply the default binding component and, when no parent is passed, a null root with
 * attachToRoot false. bind wraps a view already inflated from the same layout. The class is
 * abstract, so callers receive a concrete subclass whose constructor fills the fields once.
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

public abstract class ItemHouseManagerRiskTabClassificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvestigation;

  @NonNull
  public final TextInfoFormView houseAddress;

  @NonNull
  public final TextInfoFormView houseName;

  @NonNull
  public final TextInfoFormView projectName;

  @NonNull
  public final TextInfoFormView responsibleName;

  /**
   * Takes views that a subclass has already looked up. The four TextInfoFormView parameters share
   * one type, so passing them in another order would still compile but would bind the wrong views.
   */
  protected ItemHouseManagerRiskTabClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnInvestigation, TextInfoFormView houseAddress,
      TextInfoFormView houseName, TextInfoFormView projectName, TextInfoFormView responsibleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvestigation = btnInvestigation;
    this.houseAddress = houseAddress;
    this.houseName = houseName;
    this.projectName = projectName;
    this.responsibleName = responsibleName;
  }

  @NonNull
  public static ItemHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this call gives the same result as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_house_manager_risk_tab_classification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHouseManagerRiskTabClassificationBinding>inflateInternal(inflater, R.layout.item_house_manager_risk_tab_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false. The view comes back
    // unattached, and any layout params meant for a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_house_manager_risk_tab_classification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHouseManagerRiskTabClassificationBinding>inflateInternal(inflater, R.layout.item_house_manager_risk_tab_classification, null, false, component);
  }

  public static ItemHouseManagerRiskTabClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHouseManagerRiskTabClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type, so the view must be the root of this layout.
    return (ItemHouseManagerRiskTabClassificationBinding)bind(component, view, R.layout.item_house_manager_risk_tab_classification);
  }
}
