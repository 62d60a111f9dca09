/*
 * Exposes one button and six TextInfoFormView views of the item_industry_service_query layout as
 * final, non-null fields, with static methods to inflate the layout or attach to an existing view.
 * All inflate overloads end in ViewDataBinding.inflateInternal with this layout id. The shorter
 * ones supply DataBindingUtil's default component and, when no parent is given, a null root with
 * attachToRoot false. A subclass constructor sets the fields once, after which they never change.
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

public abstract class ItemIndustryServiceQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final TextInfoFormView companyName;

  @NonNull
  public final TextInfoFormView policyNo;

  @NonNull
  public final TextInfoFormView tvServiceApplyTime;

  @NonNull
  public final TextInfoFormView tvServiceRange;

  @NonNull
  public final TextInfoFormView tvServiceType;

  @NonNull
  public final TextInfoFormView tvSystemName;

  /**
   * The button comes first, followed by six TextInfoFormView views in alphabetical order. Because
   * those six share one type, a subclass that passes them in any other order still compiles but,
   * for example, shows the service range in tvServiceApplyTime.
   */
  protected ItemIndustryServiceQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDetail, TextInfoFormView companyName,
      TextInfoFormView policyNo, TextInfoFormView tvServiceApplyTime,
      TextInfoFormView tvServiceRange, TextInfoFormView tvServiceType,
      TextInfoFormView tvSystemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.companyName = companyName;
    this.policyNo = policyNo;
    this.tvServiceApplyTime = tvServiceApplyTime;
    this.tvServiceRange = tvServiceRange;
    this.tvServiceType = tvServiceType;
    this.tvSystemName = tvSystemName;
  }

  @NonNull
  public static ItemIndustryServiceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards the caller's root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_service_query, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustryServiceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryServiceQueryBinding>inflateInternal(inflater, R.layout.item_industry_service_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryServiceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false. The result is unattached and ignores
    // layout params a parent would supply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_service_query, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustryServiceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryServiceQueryBinding>inflateInternal(inflater, R.layout.item_industry_service_query, null, false, component);
  }

  public static ItemIndustryServiceQueryBinding bind(@NonNull View view) {
    // Falls back to the default component, then binds through the layout id like the two-argument
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemIndustryServiceQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast narrows it to this type,
    // so the view passed in should be the root of item_industry_service_query.
    return (ItemIndustryServiceQueryBinding)bind(component, view, R.layout.item_industry_service_query);
  }
}
