/*
 * Declares the binding type for the school message tab layout. It holds the bound
 * TabSchoolMessageViewModel and a reference to the tvListInfo text view. Its static factories
 * either inflate R.layout.fragment_school_tab_message or attach to a view already inflated from
 * it. Observation and view updates are left to a subclass that implements setViewModel.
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
import com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageViewModel;

public abstract class FragmentSchoolTabMessageBinding extends ViewDataBinding {
  @Bindable
  protected TabSchoolMessageViewModel mViewModel;

  @NonNull
  public final AppCompatTextView tvListInfo;

  protected FragmentSchoolTabMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvListInfo) {
    // _localFieldCount is the number of observable slots the subclass uses; tvListInfo is resolved
    // from the mapped views by the subclass before this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListInfo = tvListInfo;
  }

  public abstract void setViewModel(@Nullable TabSchoolMessageViewModel viewModel);

  @Nullable
  public TabSchoolMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSchoolTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component from DataBindingUtil, which may be
    // null.
    return FragmentSchoolTabMessageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolTabMessageBinding>inflateInternal(inflater, R.layout.fragment_school_tab_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentSchoolTabMessageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, so the root view's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentSchoolTabMessageBinding>inflateInternal(inflater, R.layout.fragment_school_tab_message, null, false, component);
  }

  @NonNull
  public static FragmentSchoolTabMessageBinding bind(@NonNull View view) {
    return FragmentSchoolTabMessageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolTabMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id against the given view's tree and casts the result
    // to this base type.
    return (FragmentSchoolTabMessageBinding) bind(component, view, R.layout.fragment_school_tab_message);
  }
}
