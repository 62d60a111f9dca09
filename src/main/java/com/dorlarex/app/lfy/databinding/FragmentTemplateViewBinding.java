package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.template.TemplateViewModel;

/**
 * Binding for fragment_template_view; llAddComponents is the container the caller fills with
 * views.
 */
public abstract class FragmentTemplateViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAddComponents;

  @Bindable
  protected TemplateViewModel mViewModel;

  protected FragmentTemplateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llAddComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddComponents = llAddComponents;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TemplateViewModel viewModel);

  @Nullable
  public TemplateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateViewBinding>inflateInternal(inflater, R.layout.fragment_template_view, root, attachToRoot, component);
  }

  /**
   * Returns an unattached hierarchy for the caller to place.
   */
  @NonNull
  public static FragmentTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateViewBinding>inflateInternal(inflater, R.layout.fragment_template_view, null, false, component);
  }

  /**
   * The view must be the root of fragment_template_view, or the cast fails.
   */
  public static FragmentTemplateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static FragmentTemplateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateViewBinding)bind(component, view, R.layout.fragment_template_view);
  }
}
