/*
 * Declares the binding type for the activity_farmland_clock_record_detail layout. It holds the
 * header, a TextSelectView named location, a RecyclerView and the title, plus a
 * ClockingRecordDetailViewModel variable; a concrete subclass supplies setViewModel. The static
 * inflate methods create the layout and bind wraps an already inflated view, with the overloads
 * lacking a component filling in DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityFarmlandClockRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextSelectView location;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ClockingRecordDetailViewModel mViewModel;

  protected ActivityFarmlandClockRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, TextSelectView location,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass can register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.location = location;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ClockingRecordDetailViewModel viewModel);

  @Nullable
  public ClockingRecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the inflated root has no parent layout params and is not
    // added to any view.
    return ViewDataBinding.<ActivityFarmlandClockRecordDetailBinding>inflateInternal(inflater, R.layout.activity_farmland_clock_record_detail, null, false, component);
  }

  @NonNull
  public static ActivityFarmlandClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityFarmlandClockRecordDetailBinding>inflateInternal(inflater, R.layout.activity_farmland_clock_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandClockRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandClockRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_farmland_clock_record_detail; bind with
    // another layout's view does not produce this type.
    return (ActivityFarmlandClockRecordDetailBinding)bind(component, view, R.layout.activity_farmland_clock_record_detail);
  }
}
