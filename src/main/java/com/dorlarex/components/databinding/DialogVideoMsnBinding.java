/*
 * Gives typed handles to the dialog_video_msn layout: a title text view, a ShapeableImageView
 * named image2, confirm and cancel text views, and a plain View named viewLine. A caller inflates
 * the layout through an inflate overload or wraps an already inflated root with bind. The
 * overloads without a component use DataBindingUtil's default component and delegate, so all paths
 * reach the data binding base class with the same layout id.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorlarex.components.R;

public abstract class DialogVideoMsnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final View viewLine;

  /**
   * Each reference is fixed in a final field here. _localFieldCount goes to the base class, which
   * makes one listener slot per observed field.
   */
  protected DialogVideoMsnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateCancel, TextView btnUpdateSure, ShapeableImageView image2,
      TextView tvUpdateTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.image2 = image2;
    this.tvUpdateTitle = tvUpdateTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogVideoMsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forwarded default component can be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoMsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogVideoMsnBinding>inflateInternal(inflater, R.layout.dialog_video_msn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoMsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoMsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached tree the caller must add to a container.
    return ViewDataBinding.<DialogVideoMsnBinding>inflateInternal(inflater, R.layout.dialog_video_msn, null, false, component);
  }

  public static DialogVideoMsnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMsnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the base bind; the view should be the root of a
    // dialog_video_msn tree.
    return (DialogVideoMsnBinding)bind(component, view, R.layout.dialog_video_msn);
  }
}
