/*
 * Declares the bound view fields and the view-model slot for the fragment_msn_contacts_list
 * layout, and offers inflate and bind entry points that build or attach the binding for that
 * layout. The default-component overloads pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.msn.ContactsViewModel;

public abstract class FragmentMsnContactsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Written by setViewModel in the subclass and read by getViewModel and by the subclass's
   * executeBindings; it stays null until a view model is set.
   */
  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * btnBack and clHeader are stored for direct access by callers; the subclass passes them in from
   * its mapped view array.
   */
  protected FragmentMsnContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMsnContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsnContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. A null root with false
    // leaves the view detached.
    return ViewDataBinding.<FragmentMsnContactsListBinding>inflateInternal(inflater, R.layout.fragment_msn_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsnContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsnContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsnContactsListBinding>inflateInternal(inflater, R.layout.fragment_msn_contacts_list, null, false, component);
  }

  public static FragmentMsnContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsnContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from this same
    // layout.
    return (FragmentMsnContactsListBinding)bind(component, view, R.layout.fragment_msn_contacts_list);
  }
}
