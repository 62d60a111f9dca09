package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Binding base for the contacts screen: the frame its contact list pages are put in.
 */
public abstract class ActivityMsnContactsListBinding extends ViewDataBinding {
  /**
   * The frame that contact list pages go into, and the only view this binding exposes.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * No view model field. The subclass passes 0 local fields because nothing is observed.
   */
  protected ActivityMsnContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityMsnContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_msn_contacts_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMsnContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsnContactsListBinding>inflateInternal(inflater, R.layout.activity_msn_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsnContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_msn_contacts_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMsnContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsnContactsListBinding>inflateInternal(inflater, R.layout.activity_msn_contacts_list, null, false, component);
  }

  public static ActivityMsnContactsListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_msn_contacts_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMsnContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and a result of another class fails this cast.
    return (ActivityMsnContactsListBinding)bind(component, view, R.layout.activity_msn_contacts_list);
  }
}
