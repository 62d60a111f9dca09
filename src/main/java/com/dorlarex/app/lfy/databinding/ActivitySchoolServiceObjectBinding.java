/*
 * Declares the abstract data binding for the activity_school_service_object layout. It holds
 * direct references to a header ConstraintLayout and two AppCompatTextView views, keeps a bindable
 * ServiceObjectViewModel, and offers static factories that create a binding either by inflating
 * that layout or by attaching to an already inflated view. The plain inflate and bind overloads
 * fetch the default binding component and forward to the overloads that take a component, which
 * pass the layout id to ViewDataBinding. A concrete subclass supplies setViewModel and performs
 * the view updates.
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
import com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel;

public abstract class ActivitySchoolServiceObjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Returned by getViewModel and read by the subclass during each binding pass; it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected ServiceObjectViewModel mViewModel;

  /**
   * The view references arrive already resolved by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ActivitySchoolServiceObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView tvSave,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * In ActivitySchoolServiceObjectBindingImpl this stores the model in mViewModel and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ServiceObjectViewModel viewModel);

  @Nullable
  public ServiceObjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySchoolServiceObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolServiceObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolServiceObjectBinding>inflateInternal(inflater, R.layout.activity_school_service_object, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolServiceObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolServiceObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySchoolServiceObjectBinding>inflateInternal(inflater, R.layout.activity_school_service_object, null, false, component);
  }

  public static ActivitySchoolServiceObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySchoolServiceObjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_school_service_object layout, because the
    // result is cast to this binding type.
    return (ActivitySchoolServiceObjectBinding)bind(component, view, R.layout.activity_school_service_object);
  }
}
