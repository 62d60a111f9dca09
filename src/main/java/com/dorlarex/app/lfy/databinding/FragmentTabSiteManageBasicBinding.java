package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.fragment.farmland.basic.TabSiteManageBasicViewModel;

/**
 * Binding for fragment_tab_site_manage_basic; each final field is a view from that layout, fixed
 * once the concrete binding's constructor has run.
 */
public abstract class FragmentTabSiteManageBasicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final AppCompatImageView linkerEye;

  @NonNull
  public final TextSelectView linkerTv;

  @NonNull
  public final TextInputView linkerTv1;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextSelectView policyNo;

  @NonNull
  public final AppCompatImageView riskManagerEye;

  @NonNull
  public final TextInputView riskManagerTv;

  @NonNull
  public final TextInputView riskManagerTv1;

  @NonNull
  public final TextInputView tivTisMechanism;

  @NonNull
  public final TextSelectView tsvPolicyEndDate;

  @NonNull
  public final TextSelectView tsvPolicyStartDate;

  @NonNull
  public final TextSelectView tsvRiskCode;

  @Bindable
  protected TabSiteManageBasicViewModel mViewModel;

  /**
   * Views arrive in the order the concrete binding passes them; _localFieldCount is how many
   * observable fields that binding tracks.
   */
  protected FragmentTabSiteManageBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout1, RelativeLayout layout2,
      AppCompatImageView linkerEye, TextSelectView linkerTv, TextInputView linkerTv1,
      LinearLayoutCompat llContent, TextSelectView policyNo, AppCompatImageView riskManagerEye,
      TextInputView riskManagerTv, TextInputView riskManagerTv1, TextInputView tivTisMechanism,
      TextSelectView tsvPolicyEndDate, TextSelectView tsvPolicyStartDate,
      TextSelectView tsvRiskCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linkerEye = linkerEye;
    this.linkerTv = linkerTv;
    this.linkerTv1 = linkerTv1;
    this.llContent = llContent;
    this.policyNo = policyNo;
    this.riskManagerEye = riskManagerEye;
    this.riskManagerTv = riskManagerTv;
    this.riskManagerTv1 = riskManagerTv1;
    this.tivTisMechanism = tivTisMechanism;
    this.tsvPolicyEndDate = tsvPolicyEndDate;
    this.tsvPolicyStartDate = tsvPolicyStartDate;
    this.tsvRiskCode = tsvRiskCode;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable TabSiteManageBasicViewModel viewModel);

  @Nullable
  public TabSiteManageBasicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params; the view is
   * not added to it.
   */
  @NonNull
  public static FragmentTabSiteManageBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static FragmentTabSiteManageBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast relies on the layout
    // id matching this class.
    return ViewDataBinding.<FragmentTabSiteManageBasicBinding>inflateInternal(inflater, R.layout.fragment_tab_site_manage_basic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentTabSiteManageBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static FragmentTabSiteManageBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSiteManageBasicBinding>inflateInternal(inflater, R.layout.fragment_tab_site_manage_basic, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tab_site_manage_basic layout, or the cast to this type
   * fails.
   */
  public static FragmentTabSiteManageBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static FragmentTabSiteManageBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabSiteManageBasicBinding)bind(component, view, R.layout.fragment_tab_site_manage_basic);
  }
}
