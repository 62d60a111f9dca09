/*
 * Declares the abstract data binding for the activity_self_build_house layout. It holds direct
 * references to a header ConstraintLayout, an AppCompatImageView, a LinearLayout and an
 * AppCompatTextView, and keeps a bindable SelfBuiltHouseVM. Static factories either inflate that
 * layout or attach to an already inflated view; the overloads without a component fetch the
 * default binding component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. A concrete subclass supplies setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseVM;

public abstract class ActivitySelfBuildHouseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned by getViewModel; it is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected SelfBuiltHouseVM mViewModel;

  /**
   * The view references are resolved by the subclass before this runs; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ActivitySelfBuildHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore,
      LinearLayout layout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.layout = layout;
    this.title = title;
  }

  /**
   * Left to the subclass, which must keep mViewModel in step so that getViewModel returns the
   * model that was set.
   */
  public abstract void setViewModel(@Nullable SelfBuiltHouseVM viewModel);

  @Nullable
  public SelfBuiltHouseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivitySelfBuildHouseBinding>inflateInternal(inflater, R.layout.activity_self_build_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySelfBuildHouseBinding>inflateInternal(inflater, R.layout.activity_self_build_house, null, false, component);
  }

  public static ActivitySelfBuildHouseBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelfBuildHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_self_build_house layout, because the
    // result is cast to this binding type.
    return (ActivitySelfBuildHouseBinding)bind(component, view, R.layout.activity_self_build_house);
  }
}
