package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownViewModel;

/**
 * Binding for fragment_training_materials_down, which exposes two separate lists, rvDown and
 * rvThird.
 */
public abstract class FragmentTrainingMaterialsDownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvThird;

  @Bindable
  protected TrainingMaterialsDownViewModel mViewModel;

  /**
   * rvDown and rvThird must be passed in the same order the concrete binding collects them.
   */
  protected FragmentTrainingMaterialsDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDown, RecyclerView rvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDown = rvDown;
    this.rvThird = rvThird;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TrainingMaterialsDownViewModel viewModel);

  @Nullable
  public TrainingMaterialsDownViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingMaterialsDownBinding>inflateInternal(inflater, R.layout.fragment_training_materials_down, root, attachToRoot, component);
  }

  /**
   * Returns an unattached hierarchy for the caller to place.
   */
  @NonNull
  public static FragmentTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingMaterialsDownBinding>inflateInternal(inflater, R.layout.fragment_training_materials_down, null, false, component);
  }

  /**
   * The view must be the root of fragment_training_materials_down.
   */
  public static FragmentTrainingMaterialsDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static FragmentTrainingMaterialsDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrainingMaterialsDownBinding)bind(component, view, R.layout.fragment_training_materials_down);
  }
}
