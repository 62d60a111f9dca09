/*
 * Declares the typed binding for the activity_factory_train_person_list layout: it exposes the
 * header ConstraintLayout and the icMore image view, and holds a bindable TrainPersonListViewModel
 * whose setter a concrete subclass provides. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel;

public abstract class ActivityFactoryTrainPersonListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  /**
   * Read by getViewModel; only the subclass's setViewModel assigns it, and it stays null until
   * then.
   */
  @Bindable
  protected TrainPersonListViewModel mViewModel;

  protected ActivityFactoryTrainPersonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind of the layout.
   */
  public abstract void setViewModel(@Nullable TrainPersonListViewModel viewModel);

  @Nullable
  public TrainPersonListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFactoryTrainPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryTrainPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFactoryTrainPersonListBinding>inflateInternal(inflater, R.layout.activity_factory_train_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryTrainPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryTrainPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityFactoryTrainPersonListBinding>inflateInternal(inflater, R.layout.activity_factory_train_person_list, null, false, component);
  }

  @NonNull
  public static ActivityFactoryTrainPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryTrainPersonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this binding type.
    return (ActivityFactoryTrainPersonListBinding)bind(component, view, R.layout.activity_factory_train_person_list);
  }
}
