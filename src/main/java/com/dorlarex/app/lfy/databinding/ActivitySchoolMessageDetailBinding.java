/*
 * Declares the binding for the activity_school_message_detail layout, exposing its header
 * ConstraintLayout and a bindable MessageSchoolDetailViewModel that a concrete subclass applies
 * through setViewModel. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this
 * type.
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
import com.dorlarex.lfy.app.activitys.safely.school.message.detail.MessageSchoolDetailViewModel;

public abstract class ActivitySchoolMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  /**
   * Kept protected so the subclass's setViewModel can store it; getViewModel returns null until a
   * view model has been set.
   */
  @Bindable
  protected MessageSchoolDetailViewModel mViewModel;

  protected ActivitySchoolMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHeader) {
    // _localFieldCount is passed through unchanged and sets how many observable slots the subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable MessageSchoolDetailViewModel viewModel);

  @Nullable
  public MessageSchoolDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolMessageDetailBinding>inflateInternal(inflater, R.layout.activity_school_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is not added to any parent.
    return ViewDataBinding.<ActivitySchoolMessageDetailBinding>inflateInternal(inflater, R.layout.activity_school_message_detail, null, false, component);
  }

  public static ActivitySchoolMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolMessageDetailBinding)bind(component, view, R.layout.activity_school_message_detail);
  }
}
