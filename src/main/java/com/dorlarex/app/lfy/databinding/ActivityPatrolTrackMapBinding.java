/*
 * Declares the binding base for the patrol-track map layout. It has public fields for the header,
 * the map view and the title, plus a protected LocationMapViewModel slot. The static factories
 * inflate R.layout.activity_patrol_track_map or bind an existing root view. The subclass that the
 * data binding library picks for that layout supplies the views and setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.amap.api.maps.MapView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.map.LocationMapViewModel;

public abstract class ActivityPatrolTrackMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Held only as a reference; nothing in this class calls into the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected LocationMapViewModel mViewModel;

  /**
   * Views arrive in the order clHeader, map, title, and the subclass's casts must follow that
   * order.
   */
  protected ActivityPatrolTrackMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      MapView map,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.map = map;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LocationMapViewModel viewModel);

  @Nullable
  public LocationMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatrolTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPatrolTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityPatrolTrackMapBinding>inflateInternal(inflater, R.layout.activity_patrol_track_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPatrolTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the binding's root to a parent itself.
    return ViewDataBinding.<ActivityPatrolTrackMapBinding>inflateInternal(inflater, R.layout.activity_patrol_track_map, null, false, component);
  }

  public static ActivityPatrolTrackMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPatrolTrackMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is activity_patrol_track_map.
    return (ActivityPatrolTrackMapBinding)bind(component, view, R.layout.activity_patrol_track_map);
  }
}
