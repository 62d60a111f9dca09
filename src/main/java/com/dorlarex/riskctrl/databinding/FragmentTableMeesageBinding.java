/*
 * Data-binding base for the fragment_table_meesage layout, exposing a TabLayout and a ViewPager2
 * as final fields. Its static inflate and bind methods all resolve to this layout id and hand off
 * to ViewDataBinding. Overloads without a component argument fill in DataBindingUtil's default
 * component. The class is abstract, so instances come from these factories, not from direct
 * construction.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskctrl.R;

public abstract class FragmentTableMeesageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the binding component, root view and observed local field count to
   * ViewDataBinding, then the two views from the layout.
   */
  protected FragmentTableMeesageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTableMeesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, supplying whatever default component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableMeesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTableMeesageBinding>inflateInternal(inflater, R.layout.fragment_table_meesage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTableMeesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableMeesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the attach form with no parent and attach false, so the returned root is not placed
    // in any container.
    return ViewDataBinding.<FragmentTableMeesageBinding>inflateInternal(inflater, R.layout.fragment_table_meesage, null, false, component);
  }

  @NonNull
  public static FragmentTableMeesageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableMeesageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id along with the view, and its result is cast to
    // this type.
    return (FragmentTableMeesageBinding)bind(component, view, R.layout.fragment_table_meesage);
  }
}
