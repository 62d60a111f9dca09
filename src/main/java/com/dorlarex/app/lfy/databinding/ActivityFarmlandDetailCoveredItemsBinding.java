/*
 * Declares the public face of the covered-items screen binding: its four layout views as final
 * fields and a bindable CoveredItemsViewModel. It also provides static inflate and bind factories,
 * all tied to R.layout.activity_farmland_detail_covered_items. A concrete subclass supplies
 * setViewModel and the actual view updates.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.info.CoveredItemsViewModel;

public abstract class ActivityFarmlandDetailCoveredItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it, so it may be null
   * before a view model is set.
   */
  @Bindable
  protected CoveredItemsViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected ActivityFarmlandDetailCoveredItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView add, AppCompatImageButton btnBack,
      ConstraintLayout clHeader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnBack = btnBack;
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CoveredItemsViewModel viewModel);

  @Nullable
  public CoveredItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandDetailCoveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandDetailCoveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityFarmlandDetailCoveredItemsBinding>inflateInternal(inflater, R.layout.activity_farmland_detail_covered_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandDetailCoveredItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandDetailCoveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityFarmlandDetailCoveredItemsBinding>inflateInternal(inflater, R.layout.activity_farmland_detail_covered_items, null, false, component);
  }

  public static ActivityFarmlandDetailCoveredItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandDetailCoveredItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the binding found for it.
    return (ActivityFarmlandDetailCoveredItemsBinding)bind(component, view, R.layout.activity_farmland_detail_covered_items);
  }
}
