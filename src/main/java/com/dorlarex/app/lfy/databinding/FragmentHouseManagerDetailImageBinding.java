/*
 * Declares the typed binding for the detail-image fragment layout. It holds the bound view model
 * and offers static entry points that either inflate the layout or attach to a view already
 * inflated from it. Every entry point only picks a binding component and the layout, then hands
 * the work to ViewDataBinding. A subclass supplies setViewModel and the actual view updates.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.image.HouseManagerDetailImageViewModel;

public abstract class FragmentHouseManagerDetailImageBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a view model is
   * set, and getViewModel returns null before then.
   */
  @Bindable
  protected HouseManagerDetailImageViewModel mViewModel;

  protected FragmentHouseManagerDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HouseManagerDetailImageViewModel viewModel);

  @Nullable
  public HouseManagerDetailImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one; the result is
    // the same as calling the four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseManagerDetailImageBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<FragmentHouseManagerDetailImageBinding>inflateInternal(inflater, R.layout.fragment_house_manager_detail_image, null, false, component);
  }

  public static FragmentHouseManagerDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseManagerDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_house_manager_detail_image.
    return (FragmentHouseManagerDetailImageBinding)bind(component, view, R.layout.fragment_house_manager_detail_image);
  }
}
