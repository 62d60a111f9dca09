/*
 * Declares the views and the view model slot of the fragment_house_manager_detail_basic layout,
 * plus static ways to obtain a binding for it. The constructor stores eight views that a subclass
 * located, and that subclass supplies setViewModel and the binding logic. Each inflate or bind
 * overload without a component falls back to DataBindingUtil's default component, then hands the
 * layout id to ViewDataBinding, which builds the matching concrete binding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel;

public abstract class FragmentHouseManagerDetailBasicBinding extends ViewDataBinding {
  /**
   * These public view fields are final and set once in the constructor from views the subclass
   * found.
   */
  @NonNull
  public final TextSelectView btnGps;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextInputView otherBalconyStructure;

  @NonNull
  public final TextInputView otherFloorStructure;

  @NonNull
  public final TextInputView otherHouseStructureType;

  @NonNull
  public final TextInputView otherRoofStructure;

  @NonNull
  public final TextInputView otherStairsStructure;

  @NonNull
  public final TextSelectView xmcj;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  protected HomeManagerDetailBasicViewModel mViewModel;

  protected FragmentHouseManagerDetailBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextSelectView btnGps, LinearLayoutCompat llContent,
      TextInputView otherBalconyStructure, TextInputView otherFloorStructure,
      TextInputView otherHouseStructureType, TextInputView otherRoofStructure,
      TextInputView otherStairsStructure, TextSelectView xmcj) {
    // _localFieldCount tells the base class how many observable holders the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGps = btnGps;
    this.llContent = llContent;
    this.otherBalconyStructure = otherBalconyStructure;
    this.otherFloorStructure = otherFloorStructure;
    this.otherHouseStructureType = otherHouseStructureType;
    this.otherRoofStructure = otherRoofStructure;
    this.otherStairsStructure = otherStairsStructure;
    this.xmcj = xmcj;
  }

  public abstract void setViewModel(@Nullable HomeManagerDetailBasicViewModel viewModel);

  @Nullable
  public HomeManagerDetailBasicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHouseManagerDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHouseManagerDetailBasicBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHouseManagerDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentHouseManagerDetailBasicBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_basic, null, false, component);
  }

  public static FragmentHouseManagerDetailBasicBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHouseManagerDetailBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root view of this layout; the result is cast to this binding
    // type.
    return (FragmentHouseManagerDetailBasicBinding)bind(component, view, R.layout.fragment_house_manager_detail_basic);
  }
}
