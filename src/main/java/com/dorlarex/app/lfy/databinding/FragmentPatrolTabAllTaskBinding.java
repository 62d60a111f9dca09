/*
 * Declares the typed binding for the fragment_patrol_tab_all_task layout. It holds the
 * PatrolTabAllTaskViewModel that the layout reads, and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated overloads, so both forms
 * reach the same ViewDataBinding calls.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.patrol.all.PatrolTabAllTaskViewModel;

public abstract class FragmentPatrolTabAllTaskBinding extends ViewDataBinding {
  @Bindable
  protected PatrolTabAllTaskViewModel mViewModel;

  protected FragmentPatrolTabAllTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PatrolTabAllTaskViewModel viewModel);

  public PatrolTabAllTaskViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPatrolTabAllTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static FragmentPatrolTabAllTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root; root can still supply
    // layout parameters when it is not attached.
    return ViewDataBinding.<FragmentPatrolTabAllTaskBinding>inflateInternal(inflater, R.layout.fragment_patrol_tab_all_task, root, attachToRoot, bindingComponent);
  }

  public static FragmentPatrolTabAllTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static FragmentPatrolTabAllTaskBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root view is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentPatrolTabAllTaskBinding>inflateInternal(inflater, R.layout.fragment_patrol_tab_all_task, null, false, bindingComponent);
  }

  public static FragmentPatrolTabAllTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPatrolTabAllTaskBinding bind(View view, Object bindingComponent) {
    // The cast relies on view having been inflated from fragment_patrol_tab_all_task, the layout
    // id passed here.
    return (FragmentPatrolTabAllTaskBinding)bind(bindingComponent, view, R.layout.fragment_patrol_tab_all_task);
  }
}
