/*
 * Typed binding for item_school_query that exposes three action buttons and five TextInfoFormView
 * rows as final fields, all assigned once in the constructor. It declares no bindable variables,
 * so callers fill the rows and attach click handlers directly. inflate builds a fresh view tree
 * from the layout and bind wraps one already inflated; the short overloads forward to the long
 * ones with the default binding component.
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

public abstract class ItemSchoolQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnSafeCheck;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView domainCategoryName;

  @NonNull
  public final TextInfoFormView enterpriseAddress;

  @NonNull
  public final TextInfoFormView policyNo;

  @NonNull
  public final TextInfoFormView proposalNo;

  @NonNull
  public final TextInfoFormView schoolName;

  /**
   * The parameters are positional, buttons first and then the five text rows. A subclass that
   * passes them in another order would bind a field to the wrong view.
   */
  protected ItemSchoolQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDetail, AppCompatButton btnSafeCheck, AppCompatButton btnUpdate,
      TextInfoFormView domainCategoryName, TextInfoFormView enterpriseAddress,
      TextInfoFormView policyNo, TextInfoFormView proposalNo, TextInfoFormView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnSafeCheck = btnSafeCheck;
    this.btnUpdate = btnUpdate;
    this.domainCategoryName = domainCategoryName;
    this.enterpriseAddress = enterpriseAddress;
    this.policyNo = policyNo;
    this.proposalNo = proposalNo;
    this.schoolName = schoolName;
  }

  @NonNull
  public static ItemSchoolQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_school_query under root and attaches it only when attachToRoot is true; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSchoolQueryBinding>inflateInternal(inflater, R.layout.item_school_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ItemSchoolQueryBinding>inflateInternal(inflater, R.layout.item_school_query, null, false, component);
  }

  @NonNull
  public static ItemSchoolQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only for views inflated from item_school_query.
    return (ItemSchoolQueryBinding)bind(component, view, R.layout.item_school_query);
  }
}
