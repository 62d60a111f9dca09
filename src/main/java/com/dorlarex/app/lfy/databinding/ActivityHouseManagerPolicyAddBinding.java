/*
 * Gives typed handles to the views of the activity_house_manager_policy_add layout and holds the
 * HouseManagerPolicyAddViewModel that the layout's expressions read. The static inflate and bind
 * methods hand the work to ViewDataBinding, which builds the concrete subclass. That subclass
 * implements setViewModel and fills mViewModel, so getViewModel returns null until a model has
 * been set.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel;

public abstract class ActivityHouseManagerPolicyAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextInputView tvPolicyNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through the concrete setViewModel; stays null until a model is supplied, and the
   * subclass reads it each time it refreshes views.
   */
  @Bindable
  protected HouseManagerPolicyAddViewModel mViewModel;

  protected ActivityHouseManagerPolicyAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, LinearLayoutCompat llBottom,
      NestedScrollView svContent, TextInputView tvPolicyNo, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields this binding can watch at
    // once, which sizes its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.llBottom = llBottom;
    this.svContent = svContent;
    this.tvPolicyNo = tvPolicyNo;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HouseManagerPolicyAddViewModel viewModel);

  @Nullable
  public HouseManagerPolicyAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerPolicyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, then lets the four-argument overload
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerPolicyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityHouseManagerPolicyAddBinding>inflateInternal(inflater, R.layout.activity_house_manager_policy_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerPolicyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerPolicyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityHouseManagerPolicyAddBinding>inflateInternal(inflater, R.layout.activity_house_manager_policy_add, null, false, component);
  }

  public static ActivityHouseManagerPolicyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerPolicyAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from this same layout, or the base bind cannot map
    // its tagged children.
    return (ActivityHouseManagerPolicyAddBinding)bind(component, view, R.layout.activity_house_manager_policy_add);
  }
}
