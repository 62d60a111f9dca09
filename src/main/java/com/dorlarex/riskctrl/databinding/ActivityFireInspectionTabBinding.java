/*
 * Declares the binding type for the activity_fire_inspection_tab layout. It holds public fields
 * for the header, more icon, pager, tabs and title views, plus a bindable FireInspectionTabVM
 * slot. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. setViewModel is left to the subclass, which stores the model and schedules
 * the view updates.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionTabVM;

public abstract class ActivityFireInspectionTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected FireInspectionTabVM mViewModel;

  protected ActivityFireInspectionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager, TabLayout tabs,
      AppCompatTextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields, one entry per observable
    // the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FireInspectionTabVM viewModel);

  @Nullable
  public FireInspectionTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFireInspectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFireInspectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fire_inspection_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFireInspectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFireInspectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityFireInspectionTabBinding>inflateInternal(inflater, R.layout.activity_fire_inspection_tab, null, false, component);
  }

  public static ActivityFireInspectionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFireInspectionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on that view having come from
    // activity_fire_inspection_tab.
    return (ActivityFireInspectionTabBinding)bind(component, view, R.layout.activity_fire_inspection_tab);
  }
}
