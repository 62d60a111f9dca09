/*
 * Declares the typed view holder for the activity_house_manager_list layout. It exposes the
 * clHeader and tvTitle views that a subclass constructor passes in and holds a
 * HouseManagerListViewModel. All inflate overloads route to ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps an existing view. Component-less overloads use DataBindingUtil's
 * default component, and the abstract setViewModel is implemented by the concrete subclass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel;

public abstract class ActivityHouseManagerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected HouseManagerListViewModel mViewModel;

  /**
   * The subclass passes its observed-field count and the already located header and title views.
   */
  protected ActivityHouseManagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HouseManagerListViewModel viewModel);

  @Nullable
  public HouseManagerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return (ActivityHouseManagerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHouseManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The given parent supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return (ActivityHouseManagerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityHouseManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view using this layout's id.
    return (ActivityHouseManagerListBinding)bind(bindingComponent, view, R.layout.activity_house_manager_list);
  }
}
