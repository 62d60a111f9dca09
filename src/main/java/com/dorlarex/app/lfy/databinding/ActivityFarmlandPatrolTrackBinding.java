/*
 * Declares the views and the factory methods for the patrol track layout, and leaves binding a
 * PatrolTrackViewModel to a subclass through setViewModel. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and forward to the overloads that take
 * one. Those inflate activity_farmland_patrol_track through ViewDataBinding.inflateInternal, or
 * bind a view that already exists. The constructor only stores the four views it receives.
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

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel;

public abstract class ActivityFarmlandPatrolTrackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView query;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Marked bindable and read by getViewModel; it starts null.
   */
  @Bindable
  protected PatrolTrackViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityFarmlandPatrolTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      AppCompatTextView query,
      AppCompatTextView sure,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.query = query;
    this.sure = sure;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PatrolTrackViewModel viewModel);

  @Nullable
  public PatrolTrackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandPatrolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root as the parent and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmlandPatrolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandPatrolTrackBinding>inflateInternal(inflater, R.layout.activity_farmland_patrol_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandPatrolTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmlandPatrolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityFarmlandPatrolTrackBinding>inflateInternal(inflater, R.layout.activity_farmland_patrol_track, null, false, component);
  }

  public static ActivityFarmlandPatrolTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFarmlandPatrolTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_farmland_patrol_track.
    return (ActivityFarmlandPatrolTrackBinding)bind(component, view, R.layout.activity_farmland_patrol_track);
  }
}
