/*
 * Gives typed access to the three views of the item_msn_contacts layout: a button, an image view
 * and a text view. It also offers static ways to inflate that layout or bind a view already
 * inflated from it. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, filling in the default component and an unattached null root when those are not
 * given.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemMsnContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Stores the three views a subclass has looked up. The super call runs first so the root view
   * and field count are registered before any handle is set.
   */
  protected ItemMsnContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, AppCompatImageView ivImage, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.ivImage = ivImage;
    this.name = name;
  }

  @NonNull
  public static ItemMsnContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, so this gives the same binding as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_msn_contacts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMsnContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsnContactsBinding>inflateInternal(inflater, R.layout.item_msn_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsnContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached and parent layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_msn_contacts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMsnContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsnContactsBinding>inflateInternal(inflater, R.layout.item_msn_contacts, null, false, component);
  }

  public static ItemMsnContactsBinding bind(@NonNull View view) {
    // Uses the default component and resolves the binding through the layout id like the
    // two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMsnContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library builds for this layout id, so the view must be the
    // root of item_msn_contacts.
    return (ItemMsnContactsBinding)bind(component, view, R.layout.item_msn_contacts);
  }
}
