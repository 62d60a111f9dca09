/*
 * Gives typed access to six views of the activity_enterprise_notification layout and holds a
 * NoticeViewModel for the layout's expressions. Instances come from the static inflate and bind
 * factories. Each factory passes R.layout.activity_enterprise_notification to ViewDataBinding, and
 * the library builds the concrete subclass for that layout id. That subclass implements
 * setViewModel and writes the protected field that getViewModel returns.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel;

public abstract class ActivityEnterpriseNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayoutCompat llCheckPerson;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextSelectView tvApplyAvoid;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewModel is called. The getter does not observe anything and just returns the
   * current reference.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * The subclass resolves and casts each view before passing it in. _localFieldCount is how many
   * observable values the subclass tracks.
   */
  protected ActivityEnterpriseNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, LinearLayoutCompat llCheckPerson,
      LinearLayoutCompat llContent, TextSelectView tvApplyAvoid, AppCompatTextView tvNext,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.llCheckPerson = llCheckPerson;
    this.llContent = llContent;
    this.tvApplyAvoid = tvApplyAvoid;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterpriseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and hand off to the deprecated
    // form that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout parameters but the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityEnterpriseNotificationBinding>inflateInternal(inflater, R.layout.activity_enterprise_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityEnterpriseNotificationBinding>inflateInternal(inflater, R.layout.activity_enterprise_notification, null, false, component);
  }

  public static ActivityEnterpriseNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from activity_enterprise_notification, because the library
    // resolves the subclass from that layout id.
    return (ActivityEnterpriseNotificationBinding)bind(component, view, R.layout.activity_enterprise_notification);
  }
}
