/*
 * Abstract data-binding holder for the dialog_policy_info layout: it exposes four views and a
 * bindable PolicyQueryVM. Writing the view model is left to the subclass
 * (DialogPolicyInfoBindingImpl), which stores it in mViewModel and schedules a rebind.
 * getViewModel only reads that field back. The inflate and bind factories resolve to this layout
 * id, defaulting the binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM;

public abstract class DialogPolicyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mainPolicy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv1;

  @Bindable
  protected PolicyQueryVM mViewModel;

  protected DialogPolicyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mainPolicy, RecyclerView rv, AppCompatTextView title,
      AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPolicy = mainPolicy;
    this.rv = rv;
    this.title = title;
    this.tv1 = tv1;
  }

  /**
   * The implementation must store the value in mViewModel, since getViewModel reads only that
   * field; the subclass also marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PolicyQueryVM viewModel);

  @Nullable
  public PolicyQueryVM getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static DialogPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the attachToRoot behaviour is exactly that of the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_policy_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPolicyInfoBinding>inflateInternal(inflater, R.layout.dialog_policy_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_policy_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogPolicyInfoBinding>inflateInternal(inflater, R.layout.dialog_policy_info, null, false, component);
  }

  public static DialogPolicyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPolicyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this layout's binding type.
    return (DialogPolicyInfoBinding)bind(component, view, R.layout.dialog_policy_info);
  }
}
