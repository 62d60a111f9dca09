/*
 * Abstract binding for the activity_location_map layout: it holds the six views that layout
 * exposes plus a LocationMapViewModel that only a concrete subclass can set through setViewModel.
 * Every static inflate and bind method ends in the data binding library's inflateInternal or bind
 * with R.layout.activity_location_map, and the shorter overloads pass the library's default
 * component.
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

import com.amap.api.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.map.LocationMapViewModel;

public abstract class ActivityLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvSure;

  @Bindable
  protected LocationMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register.
   */
  protected ActivityLocationMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView address, ConstraintLayout clHeader, MapView map,
      TextInputEditText textInputEdit, TextInputLayout textInputLayout,
      AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.clHeader = clHeader;
    this.map = map;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.tvSure = tvSure;
  }

  public abstract void setViewModel(@Nullable LocationMapViewModel viewModel);

  @Nullable
  public LocationMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationMapBinding>inflateInternal(inflater, R.layout.activity_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityLocationMapBinding>inflateInternal(inflater, R.layout.activity_location_map, null, false, component);
  }

  public static ActivityLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_location_map layout; the cast relies on
    // the library returning this binding type for that layout.
    return (ActivityLocationMapBinding)bind(component, view, R.layout.activity_location_map);
  }
}
