/*
 * Exposes the header of the risk tab screening-filter layout and the
 * HouseManagerRiskScreeningFilterViewModel bound to it. It also provides static factories that
 * inflate that layout or bind a view already built from it. All overloads funnel into
 * inflateInternal or bind with the same layout id and, unless a component is passed, the default
 * binding component. A concrete subclass implements setViewModel, while getViewModel only reads
 * the stored field.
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
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel;

public abstract class ActivityHouseManagerRiskTabScreeningFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Null until setViewModel runs in the subclass; the bindable mark exposes the viewModel property
   * to data binding observers.
   */
  @Bindable
  protected HouseManagerRiskScreeningFilterViewModel mViewModel;

  /**
   * Keeps the located header view in a final field; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected ActivityHouseManagerRiskTabScreeningFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable HouseManagerRiskScreeningFilterViewModel viewModel);

  @Nullable
  public HouseManagerRiskScreeningFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout joins root as a child; when false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityHouseManagerRiskTabScreeningFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskTabScreeningFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerRiskTabScreeningFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_tab_screening_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view before it is shown.
   */
  @NonNull
  public static ActivityHouseManagerRiskTabScreeningFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskTabScreeningFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerRiskTabScreeningFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_tab_screening_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, creating no new views.
   */
  public static ActivityHouseManagerRiskTabScreeningFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseManagerRiskTabScreeningFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseManagerRiskTabScreeningFilterBinding)bind(component, view, R.layout.activity_house_manager_risk_tab_screening_filter);
  }
}
