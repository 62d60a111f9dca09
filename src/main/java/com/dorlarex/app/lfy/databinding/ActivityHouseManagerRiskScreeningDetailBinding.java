/*
 * Exposes the header, ViewPager2 pager and TabLayout tabs of the risk screening detail layout,
 * together with its view model. It also provides static factories that inflate that layout or bind
 * an existing copy. Each factory path ends in inflateInternal or bind with one layout id. The Impl
 * subclass implements setViewModel and keeps the title text and the button's click handler in step
 * with the model.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.risk.screening.detail.HouseManagerRisScreeningDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHouseManagerRiskScreeningDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as last stored.
   */
  @Bindable
  protected HouseManagerRisScreeningDetailViewModel mViewModel;

  /**
   * The Impl passes one local observable field here, the slot it uses to watch the model's title.
   */
  protected ActivityHouseManagerRiskScreeningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, ViewPager2 pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable HouseManagerRisScreeningDetailViewModel viewModel);

  @Nullable
  public HouseManagerRisScreeningDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree under root; false keeps it detached and only borrows
   * root's layout parameters.
   */
  @NonNull
  public static ActivityHouseManagerRiskScreeningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskScreeningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerRiskScreeningDetailBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_screening_detail, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityHouseManagerRiskScreeningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskScreeningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerRiskScreeningDetailBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_screening_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating again.
   */
  public static ActivityHouseManagerRiskScreeningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseManagerRiskScreeningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseManagerRiskScreeningDetailBinding)bind(component, view, R.layout.activity_house_manager_risk_screening_detail);
  }
}
