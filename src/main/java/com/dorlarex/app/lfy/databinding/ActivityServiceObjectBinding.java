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
import com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel;

/**
 * Holds the views with ids from activity_service_object and the viewModel variable. Subclasses
 * supply setViewModel and the binding logic.
 */
public abstract class ActivityServiceObjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ServiceObjectViewModel mViewModel;

  /**
   * The view fields are final and set once here. _localFieldCount is the number of observables the
   * subclass watches.
   */
  protected ActivityServiceObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView tvSave, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ServiceObjectViewModel viewModel);

  @Nullable
  public ServiceObjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_service_object; inflating through any other
    // layout does not produce this type.
    return ViewDataBinding.<ActivityServiceObjectBinding>inflateInternal(inflater, R.layout.activity_service_object, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityServiceObjectBinding>inflateInternal(inflater, R.layout.activity_service_object, null, false, component);
  }

  public static ActivityServiceObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static ActivityServiceObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_service_object, because this layout id is what selects the
    // binding class.
    return (ActivityServiceObjectBinding)bind(component, view, R.layout.activity_service_object);
  }
}
