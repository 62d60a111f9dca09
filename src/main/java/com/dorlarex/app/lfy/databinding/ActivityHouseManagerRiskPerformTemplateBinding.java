/*
 * Exposes the header and frame container of the risk perform-template layout, its
 * PerformTaskTemplateViewModel, and static factories that inflate that layout or attach to an
 * existing copy. Every factory overload resolves to inflateInternal or bind with the same layout
 * id. The Impl subclass fills in setViewModel, which stores the model and schedules the page's
 * click listeners to be re-applied.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateViewModel;

public abstract class ActivityHouseManagerRiskPerformTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Null until setViewModel runs; getViewModel reads it back without starting any binding work.
   */
  @Bindable
  protected PerformTaskTemplateViewModel mViewModel;

  /**
   * The base class learns how many observable fields the subclass watches; for this layout the
   * Impl passes zero.
   */
  protected ActivityHouseManagerRiskPerformTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable PerformTaskTemplateViewModel viewModel);

  @Nullable
  public PerformTaskTemplateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; when attachToRoot is true the new layout is added to root,
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static ActivityHouseManagerRiskPerformTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskPerformTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerRiskPerformTemplateBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_perform_template, root, attachToRoot, component);
  }

  /**
   * Returns an unattached root view that the caller must add to a window or parent.
   */
  @NonNull
  public static ActivityHouseManagerRiskPerformTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskPerformTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerRiskPerformTemplateBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_perform_template, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating it again.
   */
  public static ActivityHouseManagerRiskPerformTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseManagerRiskPerformTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseManagerRiskPerformTemplateBinding)bind(component, view, R.layout.activity_house_manager_risk_perform_template);
  }
}
