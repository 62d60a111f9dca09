/*
 * Typed binding for the activity_factory_train_person_add layout. It exposes only the header
 * container as a field and holds the TrainPersonAddViewModel that the layout's expressions read.
 * Overloads without a component fall back to DataBindingUtil's default component and end in
 * inflateInternal or bind with this fixed layout id. Setting the view model is abstract and left
 * to a subclass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel;

public abstract class ActivityFactoryTrainPersonAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, or null before
   * any set.
   */
  @Bindable
  protected TrainPersonAddViewModel mViewModel;

  /**
   * The base class sizes its observable registration table from the local field count; clHeader
   * comes from the subclass's mapping of the inflated tree.
   */
  protected ActivityFactoryTrainPersonAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable TrainPersonAddViewModel viewModel);

  @Nullable
  public TrainPersonAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFactoryTrainPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryTrainPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryTrainPersonAddBinding>inflateInternal(inflater, R.layout.activity_factory_train_person_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryTrainPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryTrainPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached, and the caller must
    // add it to a window or container.
    return ViewDataBinding.<ActivityFactoryTrainPersonAddBinding>inflateInternal(inflater, R.layout.activity_factory_train_person_add, null, false, component);
  }

  public static ActivityFactoryTrainPersonAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryTrainPersonAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_factory_train_person_add.
    return (ActivityFactoryTrainPersonAddBinding)bind(component, view, R.layout.activity_factory_train_person_add);
  }
}
