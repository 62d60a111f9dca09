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

/**
 * Binding for item_train_person, giving direct access to its buttons and form fields.
 */
public abstract class ItemTrainPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextInfoFormView attendStatus;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnShowPhone;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView phone;

  @NonNull
  public final TextInfoFormView score;

  @NonNull
  public final TextInfoFormView station;

  @NonNull
  public final TextInfoFormView userName;

  /**
   * The view arguments are stored as passed; their order must match what the subclass casts from
   * its bindings array.
   */
  protected ItemTrainPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInfoFormView attendStatus, AppCompatButton btnDelete, AppCompatButton btnShowPhone,
      AppCompatButton btnUpdate, TextInfoFormView phone, TextInfoFormView score,
      TextInfoFormView station, TextInfoFormView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendStatus = attendStatus;
    this.btnDelete = btnDelete;
    this.btnShowPhone = btnShowPhone;
    this.btnUpdate = btnUpdate;
    this.phone = phone;
    this.score = score;
    this.station = station;
    this.userName = userName;
  }

  @NonNull
  public static ItemTrainPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTrainPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_train_person; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemTrainPersonBinding>inflateInternal(inflater, R.layout.item_train_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTrainPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemTrainPersonBinding>inflateInternal(inflater, R.layout.item_train_person, null, false, component);
  }

  public static ItemTrainPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTrainPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_train_person for the cast to this binding to hold.
    return (ItemTrainPersonBinding)bind(component, view, R.layout.item_train_person);
  }
}
