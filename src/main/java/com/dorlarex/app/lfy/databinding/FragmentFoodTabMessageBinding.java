/*
 * Abstract binding for the fragment_food_tab_message layout. It exposes the tvListInfo text view
 * and a bindable TabFoodSafeMessageViewModel, and leaves setViewModel to a subclass. Each static
 * inflate and bind overload passes the layout id to the ViewDataBinding helpers, using
 * DataBindingUtil's default component when none is given.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageViewModel;

public abstract class FragmentFoodTabMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvListInfo;

  /**
   * Only getViewModel reads this field here; writes go through the subclass's setViewModel.
   */
  @Bindable
  protected TabFoodSafeMessageViewModel mViewModel;

  protected FragmentFoodTabMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvListInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListInfo = tvListInfo;
  }

  public abstract void setViewModel(@Nullable TabFoodSafeMessageViewModel viewModel);

  @Nullable
  public TabFoodSafeMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFoodTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentFoodTabMessageBinding>inflateInternal(inflater, R.layout.fragment_food_tab_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentFoodTabMessageBinding>inflateInternal(inflater, R.layout.fragment_food_tab_message, null, false, component);
  }

  public static FragmentFoodTabMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodTabMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view with this layout id, then casts
    // it to this type.
    return (FragmentFoodTabMessageBinding)bind(component, view, R.layout.fragment_food_tab_message);
  }
}
