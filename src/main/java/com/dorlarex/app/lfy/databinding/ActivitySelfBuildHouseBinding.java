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

/**
 * Binding for the self-built-house inspection screen: header and the template rows; back and more are bound to the view model.
 */
public abstract class ActivitySelfBuildHouseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icMore;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @Bindable
  protected com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseVM mViewModel;

  protected ActivitySelfBuildHouseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHeader, androidx.appcompat.widget.AppCompatImageView icMore, android.widget.LinearLayout layout, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.layout = layout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseVM viewModel);

  @Nullable
  public com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfBuildHouseBinding>inflateInternal(inflater, R.layout.activity_self_build_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfBuildHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfBuildHouseBinding>inflateInternal(inflater, R.layout.activity_self_build_house, null, false, component);
  }

  public static ActivitySelfBuildHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfBuildHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfBuildHouseBinding)bind(component, view, R.layout.activity_self_build_house);
  }
}
