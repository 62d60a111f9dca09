/*
 * Declares the typed binding for the fragment_patrol_tab_my_self_task layout, holding the
 * PatrolTabMySelfViewModel that layout reads. Static factories either inflate the layout, with or
 * without a parent, or attach to a view already inflated from it. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. setViewModel is left to implementations, and getViewModel returns the @Bindable
 * field they set.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.patrol.my.PatrolTabMySelfViewModel;

public abstract class FragmentPatrolTabMySelfTaskBinding extends ViewDataBinding {
  @Bindable
  protected PatrolTabMySelfViewModel mViewModel;

  protected FragmentPatrolTabMySelfTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PatrolTabMySelfViewModel viewModel);

  public PatrolTabMySelfViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPatrolTabMySelfTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static FragmentPatrolTabMySelfTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root; root can still supply
    // layout parameters when it is not attached.
    return ViewDataBinding.<FragmentPatrolTabMySelfTaskBinding>inflateInternal(inflater, R.layout.fragment_patrol_tab_my_self_task, root, attachToRoot, bindingComponent);
  }

  public static FragmentPatrolTabMySelfTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static FragmentPatrolTabMySelfTaskBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<FragmentPatrolTabMySelfTaskBinding>inflateInternal(inflater, R.layout.fragment_patrol_tab_my_self_task, null, false, bindingComponent);
  }

  public static FragmentPatrolTabMySelfTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPatrolTabMySelfTaskBinding bind(View view, Object bindingComponent) {
    // The cast relies on view having been inflated from fragment_patrol_tab_my_self_task, the
    // layout id passed here.
    return (FragmentPatrolTabMySelfTaskBinding)bind(bindingComponent, view, R.layout.fragment_patrol_tab_my_self_task);
  }
}
