/*
 * Looks up the views of the fragment_home_user layout once and keeps typed references to them
 * under a ConstraintLayout root. Both inflate overloads end in bind, which finds each required
 * child by id in a fixed order. It then either builds the instance or throws, naming the first id
 * it could not find. Every field is final and set only in the private constructor.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class FragmentHomeUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backCl;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView comcnameTv;

  @NonNull
  public final ConstraintLayout compressCl;

  @NonNull
  public final ImageView compressIv;

  @NonNull
  public final TextView compressTv;

  @NonNull
  public final ConstraintLayout lockSetting;

  @NonNull
  public final AppCompatImageView myIv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ConstraintLayout versionCl;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentHomeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backCl, @NonNull ConstraintLayout bg, @NonNull TextView comcnameTv,
      @NonNull ConstraintLayout compressCl, @NonNull ImageView compressIv,
      @NonNull TextView compressTv, @NonNull ConstraintLayout lockSetting,
      @NonNull AppCompatImageView myIv, @NonNull TextView usernameTv,
      @NonNull ConstraintLayout versionCl, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.backCl = backCl;
    this.bg = bg;
    this.comcnameTv = comcnameTv;
    this.compressCl = compressCl;
    this.compressIv = compressIv;
    this.compressTv = compressTv;
    this.lockSetting = lockSetting;
    this.myIv = myIv;
    this.usernameTv = usernameTv;
    this.versionCl = versionCl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent; bind needs that root to search its children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all eleven ids below; otherwise the cast in
   * the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: back_cl is checked
      // first.
      id = R.id.back_cl;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      ConstraintLayout backCl = ViewBindings.findChildViewById(rootView, id);
      if (backCl == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.comcname_tv;
      TextView comcnameTv = ViewBindings.findChildViewById(rootView, id);
      if (comcnameTv == null) {
        break missingId;
      }

      id = R.id.compress_cl;
      ConstraintLayout compressCl = ViewBindings.findChildViewById(rootView, id);
      if (compressCl == null) {
        break missingId;
      }

      id = R.id.compress_iv;
      ImageView compressIv = ViewBindings.findChildViewById(rootView, id);
      if (compressIv == null) {
        break missingId;
      }

      id = R.id.compress_tv;
      TextView compressTv = ViewBindings.findChildViewById(rootView, id);
      if (compressTv == null) {
        break missingId;
      }

      id = R.id.lock_setting;
      ConstraintLayout lockSetting = ViewBindings.findChildViewById(rootView, id);
      if (lockSetting == null) {
        break missingId;
      }

      id = R.id.my_iv;
      AppCompatImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.version_cl;
      ConstraintLayout versionCl = ViewBindings.findChildViewById(rootView, id);
      if (versionCl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentHomeUserBinding((ConstraintLayout) rootView, backCl, bg, comcnameTv,
          compressCl, compressIv, compressTv, lockSetting, myIv, usernameTv, versionCl, versionTv);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout lacking a required view, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
