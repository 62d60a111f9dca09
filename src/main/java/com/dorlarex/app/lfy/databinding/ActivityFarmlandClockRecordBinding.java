/*
 * Declares the binding type for the activity_farmland_clock_record layout. It holds the header,
 * the title and the two text views named query and sure, plus a ClockingRecordViewModel variable;
 * a concrete subclass supplies setViewModel. The static inflate and bind methods produce an
 * instance either by inflating that layout or by wrapping an already inflated view, with the short
 * overloads passing DataBindingUtil's default component.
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
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel;

/**
 * The view fields are final and set once in the constructor, so they stay fixed for the life of
 * the binding.
 */
public abstract class ActivityFarmlandClockRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView query;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds whatever the subclass's setViewModel stores; it is null until a view model is set.
   */
  @Bindable
  protected ClockingRecordViewModel mViewModel;

  protected ActivityFarmlandClockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView query,
      AppCompatTextView sure, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.query = query;
    this.sure = sure;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ClockingRecordViewModel viewModel);

  @Nullable
  public ClockingRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout standalone: the root gets no parent
    // layout params and is not added to any view.
    return ViewDataBinding.<ActivityFarmlandClockRecordBinding>inflateInternal(inflater, R.layout.activity_farmland_clock_record, null, false, component);
  }

  @NonNull
  public static ActivityFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandClockRecordBinding>inflateInternal(inflater, R.layout.activity_farmland_clock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandClockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandClockRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_farmland_clock_record.
    return (ActivityFarmlandClockRecordBinding)bind(component, view, R.layout.activity_farmland_clock_record);
  }
}
