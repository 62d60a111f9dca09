/*
 * Wraps the item_farmland_site_manage layout by exposing its twenty-two child views as public
 * final fields: eight buttons and fourteen TextInfoFormView entries. It also offers static
 * factories to obtain a binding. The inflate overloads build the layout afresh, while the bind
 * overloads attach to a view tree that is already inflated. Each short overload substitutes
 * DataBindingUtil's default component and delegates to the version that takes one, which does the
 * actual work. A concrete subclass finds the views and passes them through the protected
 * constructor, and the fields keep those references for the binding's lifetime.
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

/**
 * Abstract, so the only way to obtain an instance is through the static inflate and bind methods.
 */
public abstract class ItemFarmlandSiteManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateReport;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnDkjl;

  @NonNull
  public final AppCompatButton btnPatrol;

  @NonNull
  public final AppCompatButton btnPunchCard;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatButton btnUpdateStatus;

  @NonNull
  public final AppCompatButton btnXhgj;

  @NonNull
  public final TextInfoFormView conditionId;

  @NonNull
  public final TextInfoFormView cpdm;

  @NonNull
  public final TextInfoFormView itemName;

  @NonNull
  public final TextInfoFormView jgrq;

  @NonNull
  public final TextInfoFormView kgrq;

  @NonNull
  public final TextInfoFormView policyNo;

  @NonNull
  public final TextInfoFormView projectAddress;

  /**
   * Declared here between projectAddress and siteStatus, which matches its position among the
   * constructor parameters, even though the constructor assigns it last.
   */
  @NonNull
  public final TextInfoFormView rwfprq;

  @NonNull
  public final TextInfoFormView siteStatus;

  @NonNull
  public final TextInfoFormView tbrmc;

  @NonNull
  public final TextInfoFormView tisMechanism;

  @NonNull
  public final TextInfoFormView wtgs;

  @NonNull
  public final TextInfoFormView xmzt;

  @NonNull
  public final TextInfoFormView zyry;

  /**
   * The eight buttons come first and the fourteen TextInfoFormView parameters follow, each group
   * in alphabetical order. Because so many parameters share a type, swapping two of them would
   * compile while binding the wrong views.
   */
  protected ItemFarmlandSiteManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreateReport, AppCompatButton btnDetail,
      AppCompatButton btnDkjl, AppCompatButton btnPatrol, AppCompatButton btnPunchCard,
      AppCompatButton btnUpdate, AppCompatButton btnUpdateStatus, AppCompatButton btnXhgj,
      TextInfoFormView conditionId, TextInfoFormView cpdm, TextInfoFormView itemName,
      TextInfoFormView jgrq, TextInfoFormView kgrq, TextInfoFormView policyNo,
      TextInfoFormView projectAddress, TextInfoFormView rwfprq, TextInfoFormView siteStatus,
      TextInfoFormView tbrmc, TextInfoFormView tisMechanism, TextInfoFormView wtgs,
      TextInfoFormView xmzt, TextInfoFormView zyry) {
    // _localFieldCount sets how many observable fields the base class will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateReport = btnCreateReport;
    this.btnDetail = btnDetail;
    this.btnDkjl = btnDkjl;
    this.btnPatrol = btnPatrol;
    this.btnPunchCard = btnPunchCard;
    this.btnUpdate = btnUpdate;
    this.btnUpdateStatus = btnUpdateStatus;
    this.btnXhgj = btnXhgj;
    this.conditionId = conditionId;
    this.cpdm = cpdm;
    this.itemName = itemName;
    this.jgrq = jgrq;
    this.kgrq = kgrq;
    this.policyNo = policyNo;
    this.projectAddress = projectAddress;
    this.siteStatus = siteStatus;
    this.tbrmc = tbrmc;
    this.tisMechanism = tisMechanism;
    this.wtgs = wtgs;
    this.xmzt = xmzt;
    this.zyry = zyry;
    // Assigned last rather than in declaration order, which is harmless because each final field
    // is still set exactly once before the constructor returns.
    this.rwfprq = rwfprq;
  }

  @NonNull
  public static ItemFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFarmlandSiteManageBinding>inflateInternal(inflater, R.layout.item_farmland_site_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmlandSiteManageBinding>inflateInternal(inflater, R.layout.item_farmland_site_manage, null, false, component);
  }

  public static ItemFarmlandSiteManageBinding bind(@NonNull View view) {
    // The view must have been built from this layout, because the lookup is keyed on its resource
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmlandSiteManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFarmlandSiteManageBinding)bind(component, view, R.layout.item_farmland_site_manage);
  }
}
