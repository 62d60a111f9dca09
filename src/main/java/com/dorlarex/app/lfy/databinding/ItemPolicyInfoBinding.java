/*
 * Typed binding for the item_policy_info layout, with two bindable variables, a string item and a
 * click listener, whose setters are left abstract for the implementation class to fill in. Callers
 * get an instance from inflate, which builds a new view tree from the layout, or from bind, which
 * wraps a view already inflated from it. The short overloads forward to the long ones with the
 * default binding component.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.commons.base.OnItemClickListener;

public abstract class ItemPolicyInfoBinding extends ViewDataBinding {
  /**
   * The implementation shows this value as text and hands it back to the listener on a click;
   * setItem writes it and getItem reads it.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected OnItemClickListener mListener;

  protected ItemPolicyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  public String getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so callers only pass the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyInfoBinding>inflateInternal(inflater, R.layout.item_policy_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemPolicyInfoBinding>inflateInternal(inflater, R.layout.item_policy_info, null, false, component);
  }

  @NonNull
  public static ItemPolicyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPolicyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_policy_info.
    return (ItemPolicyInfoBinding)bind(component, view, R.layout.item_policy_info);
  }
}
