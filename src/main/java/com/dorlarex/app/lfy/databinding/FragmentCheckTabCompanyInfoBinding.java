/*
 * Abstract data-binding holder for the fragment_check_tab_company_info layout. It exposes six
 * views as final fields: an image view, a RelativeLayout, two LinearLayoutCompat containers and
 * two TextInputView fields, plus a bindable TabCompanyInfoViewModel. A subclass supplies the
 * view-model setter, which stores the model in mViewModel, and getViewModel reads that field back.
 * The inflate and bind overloads all resolve to this one layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel;

public abstract class FragmentCheckTabCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView encryptionEye;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llParentCheckPeople;

  @NonNull
  public final TextInputView phone;

  @NonNull
  public final TextInputView phone1;

  @Bindable
  protected TabCompanyInfoViewModel mViewModel;

  /**
   * Each view parameter is stored once in a final field, so a binding always refers to the views
   * of the layout it was created from.
   */
  protected FragmentCheckTabCompanyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView encryptionEye, RelativeLayout layout1,
      LinearLayoutCompat llContent, LinearLayoutCompat llParentCheckPeople, TextInputView phone,
      TextInputView phone1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.encryptionEye = encryptionEye;
    this.layout1 = layout1;
    this.llContent = llContent;
    this.llParentCheckPeople = llParentCheckPeople;
    this.phone = phone;
    this.phone1 = phone1;
  }

  /**
   * Subclasses must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable TabCompanyInfoViewModel viewModel);

  @Nullable
  public TabCompanyInfoViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckTabCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_check_tab_company_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckTabCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through unchanged, together with the fixed layout
    // id.
    return ViewDataBinding.<FragmentCheckTabCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_check_tab_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckTabCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_check_tab_company_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckTabCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentCheckTabCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_check_tab_company_info, null, false, component);
  }

  public static FragmentCheckTabCompanyInfoBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckTabCompanyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (FragmentCheckTabCompanyInfoBinding)bind(component, view, R.layout.fragment_check_tab_company_info);
  }
}
