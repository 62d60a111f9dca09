/*
 * Exposes the eighteen child views of the item_farmland_policy_query layout as public final
 * fields, and provides static factories that either inflate that layout or bind to an already
 * inflated copy. Most of the fields are TextInfoFormView instances. The rest are three buttons, a
 * card, two image views and a flexbox container. A concrete subclass looks the views up and passes
 * them to the protected constructor, which stores each exactly once. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and then defer to the component-taking
 * versions, which perform the actual inflation or lookup.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

/**
 * Abstract, so the only way to get an instance is through inflate or bind.
 */
public abstract class ItemFarmlandPolicyQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextInfoFormView bdh;

  @NonNull
  public final TextInfoFormView bdqyrq;

  @NonNull
  public final TextInfoFormView bed;

  @NonNull
  public final AppCompatButton btnChehui;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnFenpei;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextInfoFormView fpzt;

  @NonNull
  public final TextInfoFormView fwzt;

  @NonNull
  public final TextInfoFormView mpe;

  /**
   * A FlexboxLayout, so its children wrap onto new lines when the row runs out of width.
   */
  @NonNull
  public final FlexboxLayout operateLayout;

  @NonNull
  public final TextInfoFormView sfzcb;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final TextInfoFormView tbrmc;

  @NonNull
  public final TextInfoFormView tisjg;

  @NonNull
  public final TextInfoFormView xydm;

  @NonNull
  public final TextInfoFormView zyry;

  /**
   * Parameters follow the alphabetical order of the field names. Eleven of them share the
   * TextInfoFormView type, so passing two of those in swapped positions would compile but leave
   * the fields pointing at the wrong views.
   */
  protected ItemFarmlandPolicyQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInfoFormView bdh, TextInfoFormView bdqyrq, TextInfoFormView bed,
      AppCompatButton btnChehui, AppCompatButton btnDetail, AppCompatButton btnFenpei,
      CardView cardView, AppCompatImageView check, TextInfoFormView fpzt, TextInfoFormView fwzt,
      TextInfoFormView mpe, FlexboxLayout operateLayout, TextInfoFormView sfzcb,
      AppCompatImageView status, TextInfoFormView tbrmc, TextInfoFormView tisjg,
      TextInfoFormView xydm, TextInfoFormView zyry) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdh = bdh;
    this.bdqyrq = bdqyrq;
    this.bed = bed;
    this.btnChehui = btnChehui;
    this.btnDetail = btnDetail;
    this.btnFenpei = btnFenpei;
    this.cardView = cardView;
    this.check = check;
    this.fpzt = fpzt;
    this.fwzt = fwzt;
    this.mpe = mpe;
    this.operateLayout = operateLayout;
    this.sfzcb = sfzcb;
    this.status = status;
    this.tbrmc = tbrmc;
    this.tisjg = tisjg;
    this.xydm = xydm;
    this.zyry = zyry;
  }

  @NonNull
  public static ItemFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemFarmlandPolicyQueryBinding>inflateInternal(inflater, R.layout.item_farmland_policy_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandPolicyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmlandPolicyQueryBinding>inflateInternal(inflater, R.layout.item_farmland_policy_query, null, false, component);
  }

  public static ItemFarmlandPolicyQueryBinding bind(@NonNull View view) {
    // The view must hold this layout's tree, because the lookup is keyed on the layout resource
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmlandPolicyQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFarmlandPolicyQueryBinding)bind(component, view, R.layout.item_farmland_policy_query);
  }
}
