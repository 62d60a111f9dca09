package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.school.safe.CheckTableViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the activity_school_check_table layout. It exposes the header, the more
 * icon, the pager and the tabs, and leaves setViewModel to the concrete subclass.
 */
public abstract class ActivitySchoolCheckTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Written only through the subclass's setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected CheckTableViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The four views are found by
   * the subclass and passed in here.
   */
  protected ActivitySchoolCheckTableBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * Passing null is allowed. The subclass then clears the click listeners it had bound from the
   * previous view model.
   */
  public abstract void setViewModel(@Nullable CheckTableViewModel viewModel);

  @Nullable
  public CheckTableViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning. With a root but false, the root only
   * supplies layout params.
   */
  @NonNull
  public static ActivitySchoolCheckTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ActivitySchoolCheckTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolCheckTableBinding>inflateInternal(inflater, R.layout.activity_school_check_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivitySchoolCheckTableBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySchoolCheckTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolCheckTableBinding>inflateInternal(inflater, R.layout.activity_school_check_table, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_school_check_table, because the
   * layout id passed on is fixed.
   */
  public static ActivitySchoolCheckTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static ActivitySchoolCheckTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolCheckTableBinding)bind(component, view, R.layout.activity_school_check_table);
  }
}
