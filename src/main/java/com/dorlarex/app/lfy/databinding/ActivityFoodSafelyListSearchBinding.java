/*
 * Declares the binding type for the activity_food_safely_list_search layout. It exposes the header
 * and three TextSelectView fields, holds the bindable search view model, and leaves setViewModel
 * to a concrete subclass. All static inflate and bind factories go through that one layout
 * resource, either with the default binding component or with one passed in.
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
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel;

public abstract class ActivityFoodSafelyListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextSelectView slCustomerClassification;

  @NonNull
  public final TextSelectView slCustomerType;

  @NonNull
  public final TextSelectView slDomainClassification;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected FoodSafelySearchViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and is the number of observable fields
   * the subclass tracks.
   */
  protected ActivityFoodSafelyListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, TextSelectView slCustomerClassification,
      TextSelectView slCustomerType, TextSelectView slDomainClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.slCustomerClassification = slCustomerClassification;
    this.slCustomerType = slCustomerType;
    this.slDomainClassification = slDomainClassification;
  }

  public abstract void setViewModel(@Nullable FoodSafelySearchViewModel viewModel);

  @Nullable
  public FoodSafelySearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFoodSafelyListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodSafelyListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the one below, so the layout resource is named in
    // only these two places.
    return ViewDataBinding.<ActivityFoodSafelyListSearchBinding>inflateInternal(inflater, R.layout.activity_food_safely_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodSafelyListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodSafelyListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityFoodSafelyListSearchBinding>inflateInternal(inflater, R.layout.activity_food_safely_list_search, null, false, component);
  }

  public static ActivityFoodSafelyListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodSafelyListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout and casts the result to this type.
    return (ActivityFoodSafelyListSearchBinding)bind(component, view, R.layout.activity_food_safely_list_search);
  }
}
