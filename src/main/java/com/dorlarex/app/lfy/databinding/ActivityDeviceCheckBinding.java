/*
 * Gives typed access to the views of the activity_device_check layout and holds the DeviceCheckVM
 * it is bound to. Code gets an instance from one of the static inflate or bind factories rather
 * than the constructor. They all pass the layout id to ViewDataBinding's inflateInternal or bind,
 * and the data binding library then builds the concrete subclass for that layout. The subclass has
 * to implement setViewModel, while getViewModel here just reads the shared field back.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM;

public abstract class ActivityDeviceCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView category1Rv;

  @NonNull
  public final RecyclerView category2Rv;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final AppCompatImageView scan;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Protected so the concrete subclass's setViewModel can store into it. It stays null until a
   * view model is set.
   */
  @Bindable
  protected DeviceCheckVM mViewModel;

  /**
   * Each view arrives already found and cast by the subclass. _localFieldCount is how many
   * observable values the subclass can watch, and the subclass passes 1 for the isEdit LiveData.
   */
  protected ActivityDeviceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView category1Rv, RecyclerView category2Rv, ConstraintLayout clHeader,
      LinearLayout deviceLayout, AppCompatImageView icMore, AppCompatImageView scan,
      NestedScrollView scrollView, AppCompatTextView title, AppCompatTextView tv1,
      AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category1Rv = category1Rv;
    this.category2Rv = category2Rv;
    this.clHeader = clHeader;
    this.deviceLayout = deviceLayout;
    this.icMore = icMore;
    this.scan = scan;
    this.scrollView = scrollView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable DeviceCheckVM viewModel);

  @Nullable
  public DeviceCheckVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDeviceCheckBinding>inflateInternal(inflater, R.layout.activity_device_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view keeps no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityDeviceCheckBinding>inflateInternal(inflater, R.layout.activity_device_check, null, false, component);
  }

  public static ActivityDeviceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view hierarchy that was inflated from activity_device_check. The cast result is
    // the subclass the library resolves for that layout id.
    return (ActivityDeviceCheckBinding)bind(component, view, R.layout.activity_device_check);
  }
}
