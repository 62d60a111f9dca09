/*
 * Holds typed references to the views of the item_house_manager_patrol_all_task layout: six
 * TextInfoFormView rows and two AppCompatButton actions. The fields are final and set once by a
 * subclass constructor, which receives them from the inflated tree. The static inflate overloads
 * create that tree from the layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree that was inflated elsewhere. The versions that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so every entry point ends in one of the two calls that
 * name the layout id.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemHouseManagerPatrolAllTaskBinding extends ViewDataBinding {
  /**
   * Non-null is a promise made by the subclass that fills this field, which passes the view mapped
   * from the layout.
   */
  @NonNull
  public final AppCompatButton btnDistributionSelf;

  @NonNull
  public final AppCompatButton btnPerformTasks;

  @NonNull
  public final TextInfoFormView houseName;

  @NonNull
  public final TextInfoFormView modelCode;

  @NonNull
  public final TextInfoFormView taskEndTime;

  @NonNull
  public final TextInfoFormView taskId;

  @NonNull
  public final TextInfoFormView taskStartTime;

  @NonNull
  public final TextInfoFormView taskType;

  protected ItemHouseManagerPatrolAllTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDistributionSelf, AppCompatButton btnPerformTasks,
      TextInfoFormView houseName, TextInfoFormView modelCode, TextInfoFormView taskEndTime,
      TextInfoFormView taskId, TextInfoFormView taskStartTime, TextInfoFormView taskType) {
    // The base class uses the local field count to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDistributionSelf = btnDistributionSelf;
    this.btnPerformTasks = btnPerformTasks;
    this.houseName = houseName;
    this.modelCode = modelCode;
    this.taskEndTime = taskEndTime;
    this.taskId = taskId;
    this.taskStartTime = taskStartTime;
    this.taskType = taskType;
  }

  @NonNull
  public static ItemHouseManagerPatrolAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached tree without parent layout params. A
    // non-null root lends its layout params, and with attachToRoot true it also adopts the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerPatrolAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both name
    // R.layout.item_house_manager_patrol_all_task.
    return ViewDataBinding.<ItemHouseManagerPatrolAllTaskBinding>inflateInternal(inflater, R.layout.item_house_manager_patrol_all_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerPatrolAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and attachToRoot false, so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerPatrolAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is neither added to a parent nor given a
    // parent's layout params.
    return ViewDataBinding.<ItemHouseManagerPatrolAllTaskBinding>inflateInternal(inflater, R.layout.item_house_manager_patrol_all_task, null, false, component);
  }

  public static ItemHouseManagerPatrolAllTaskBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseManagerPatrolAllTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the framework choose the binding class for
    // item_house_manager_patrol_all_task when it wraps the view.
    return (ItemHouseManagerPatrolAllTaskBinding)bind(component, view, R.layout.item_house_manager_patrol_all_task);
  }
}
