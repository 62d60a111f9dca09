/*
 * Gives typed access to the two RecyclerViews of the fragment_live_video layout plus a bindable
 * LiveVideoVM, leaving setViewModel to a subclass. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component. They delegate to deprecated overloads that
 * take one, which route through ViewDataBinding with the fragment_live_video layout id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_report.liability.LiveVideoVM;

public abstract class FragmentLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * Null until setViewModel stores one; getViewModel just returns it.
   */
  @Bindable
  protected LiveVideoVM mViewModel;

  /**
   * The subclass passes the views it located; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv1, RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  @Nullable
  public LiveVideoVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LiveVideoVM viewModel);

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveVideoBinding>inflateInternal(inflater, R.layout.fragment_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back unattached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveVideoBinding>inflateInternal(inflater, R.layout.fragment_live_video, null, false, component);
  }

  @NonNull
  public static FragmentLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for the layout id to this type.
    return (FragmentLiveVideoBinding)bind(component, view, R.layout.fragment_live_video);
  }
}
