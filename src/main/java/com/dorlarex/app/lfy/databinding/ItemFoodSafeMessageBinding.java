/*
 * Holds the seven views of the item_food_safe_message row as final fields: six text views for
 * date, info, read mark, status, title and user, and a plain View named viewUnread. Callers create
 * the binding with an inflate overload or attach it to an existing view with bind. Each overload
 * without a component argument looks up DataBindingUtil's default component and forwards it to the
 * overload that performs the inflate or bind.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemFoodSafeMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Typed only as View, so callers can change its visibility or background but have no text
   * methods on it.
   */
  @NonNull
  public final View viewUnread;

  /**
   * Stores views found by a subclass; all seven must be non-null, as their annotations state, and
   * none can be replaced later.
   */
  protected ItemFoodSafeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvInfo, AppCompatTextView tvRead,
      AppCompatTextView tvStatus, AppCompatTextView tvTitle, AppCompatTextView tvUser,
      View viewUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvRead = tvRead;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.viewUnread = viewUnread;
  }

  @NonNull
  public static ItemFoodSafeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the row that parent's layout params even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFoodSafeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_food_safe_message; when attachToRoot is true the row is also added to root.
    return ViewDataBinding.<ItemFoodSafeMessageBinding>inflateInternal(inflater, R.layout.item_food_safe_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodSafeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFoodSafeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemFoodSafeMessageBinding>inflateInternal(inflater, R.layout.item_food_safe_message, null, false, component);
  }

  public static ItemFoodSafeMessageBinding bind(@NonNull View view) {
    // Wraps a view the caller already has, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFoodSafeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_food_safe_message for the cast to succeed.
    return (ItemFoodSafeMessageBinding)bind(component, view, R.layout.item_food_safe_message);
  }
}
