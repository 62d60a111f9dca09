/*
 * Holds fixed references to the five views of the item_farmland_spatrol_track row: one image view
 * named check and four text views for detail, distance, start time and end time. Callers can then
 * fill the row without looking the views up again. A binding comes either from an inflate
 * overload, which builds the view tree, or from bind, which wraps a view that was already
 * inflated. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that does the work.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemFarmlandSpatrolTrackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView startTime;

  /**
   * Receives views already found in the inflated tree, passes the component, root and local field
   * count to the base class, and keeps each view in a final field, so the references never change
   * for this binding.
   */
  protected ItemFarmlandSpatrolTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatTextView detail, AppCompatTextView distance,
      AppCompatTextView endTime, AppCompatTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.detail = detail;
    this.distance = distance;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @NonNull
  public static ItemFarmlandSpatrolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater give the row layout params from that parent even when
    // attachToRoot is false, which a list adapter relies on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFarmlandSpatrolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFarmlandSpatrolTrackBinding>inflateInternal(inflater, R.layout.item_farmland_spatrol_track, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandSpatrolTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFarmlandSpatrolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no parent layout params until it is
    // added to a container.
    return ViewDataBinding.<ItemFarmlandSpatrolTrackBinding>inflateInternal(inflater, R.layout.item_farmland_spatrol_track, null, false, component);
  }

  public static ItemFarmlandSpatrolTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFarmlandSpatrolTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (ItemFarmlandSpatrolTrackBinding)bind(component, view, R.layout.item_farmland_spatrol_track);
  }
}
