/*
 * Data-binding base for the fragment_video_call layout, holding only the header ConstraintLayout
 * as a field. All static inflate and bind variants route to ViewDataBinding with this layout's id.
 * Variants without a component argument use DataBindingUtil's default component.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  /**
   * The header layout
   */
  @NonNull
  public final ConstraintLayout clHeader;

  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader) {
    // Hands the component, root and observed-field count to ViewDataBinding before the header view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the deprecated overload; it picks up the default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot in a container.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View view) {
    // For a view tree that already exists, inflated from fragment_video_call; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view so the framework can bind it to this layout before
    // the cast to this type.
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
