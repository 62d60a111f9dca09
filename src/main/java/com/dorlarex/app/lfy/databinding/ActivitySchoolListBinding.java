package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel;

/**
 * Abstract binding for the activity_school_list layout. It exposes the header and the title text
 * view, and leaves setViewModel to a concrete subclass.
 */
public abstract class ActivitySchoolListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through the subclass's setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected SchoolListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The header and the title
   * view are found by the subclass and passed in here.
   */
  protected ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SchoolListViewModel viewModel);

  @Nullable
  public SchoolListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning. With a root but false, the root only
   * supplies layout params.
   */
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_school_list, because the layout id
   * passed on is fixed.
   */
  public static ActivitySchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid including Data Binding classes in your base Android classes.
   * If you are using this method in a base class (like Activity, Fragment, etc); please
   * cast it to DataBindingComponent when you call this method.
   */
  @Deprecated
  public static ActivitySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolListBinding)bind(component, view, R.layout.activity_school_list);
  }
}
