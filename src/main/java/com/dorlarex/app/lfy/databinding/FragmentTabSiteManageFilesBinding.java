package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.farmland.files.FileDownloadListViewModel;

/**
 * Binding for fragment_tab_site_manage_files; rvDown is the only view exposed.
 */
public abstract class FragmentTabSiteManageFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDown;

  @Bindable
  protected FileDownloadListViewModel mViewModel;

  protected FragmentTabSiteManageFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDown = rvDown;
  }

  /**
   * The concrete binding stores the model and schedules a rebind; the adapter is pushed to rvDown
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable FileDownloadListViewModel viewModel);

  @Nullable
  public FileDownloadListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentTabSiteManageFilesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentTabSiteManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSiteManageFilesBinding>inflateInternal(inflater, R.layout.fragment_tab_site_manage_files, root, attachToRoot, component);
  }

  /**
   * Returns an unattached hierarchy for the caller to place.
   */
  @NonNull
  public static FragmentTabSiteManageFilesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentTabSiteManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSiteManageFilesBinding>inflateInternal(inflater, R.layout.fragment_tab_site_manage_files, null, false, component);
  }

  /**
   * The view must be the root of fragment_tab_site_manage_files.
   */
  public static FragmentTabSiteManageFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static FragmentTabSiteManageFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabSiteManageFilesBinding)bind(component, view, R.layout.fragment_tab_site_manage_files);
  }
}
