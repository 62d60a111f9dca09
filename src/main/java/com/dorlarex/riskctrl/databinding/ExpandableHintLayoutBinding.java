/*
 * Binds the expandable_hint_layout, rooted at a FrameLayout, to ten child views: an edit text,
 * several text views, an image, an image button, a frame and a plain View. Inflation goes through
 * inflate and then bind, which resolves the ids one at a time in a fixed order and constructs the
 * holder only when all are present. The first id that is not found stops the search and is
 * reported by resource name in a NullPointerException. Nothing is cached; each bind call performs
 * fresh lookups.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableEditText;
import com.dorlarex.riskctrl.R;

/**
 * Fields are public and final, so a holder never changes which views it points to after
 * construction.
 */
public final class ExpandableHintLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ExpandableEditText edittext;

  @NonNull
  public final AppCompatImageView encryptionEye;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView must;

  /**
   * Declared as a plain View, so it is stored without narrowing to a subclass; only the id has to
   * exist.
   */
  @NonNull
  public final View showTextLine;

  @NonNull
  public final TextView showtext;

  @NonNull
  public final TextView supplementTv;

  @NonNull
  public final AppCompatImageButton tipBtn;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ExpandableHintLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ExpandableEditText edittext, @NonNull AppCompatImageView encryptionEye,
      @NonNull TextView helpTv, @NonNull TextView labelTv, @NonNull TextView must,
      @NonNull View showTextLine, @NonNull TextView showtext, @NonNull TextView supplementTv,
      @NonNull AppCompatImageButton tipBtn) {
    this.rootView = rootView;
    this.content = content;
    this.edittext = edittext;
    this.encryptionEye = encryptionEye;
    this.helpTv = helpTv;
    this.labelTv = labelTv;
    this.must = must;
    this.showTextLine = showTextLine;
    this.showtext = showtext;
    this.supplementTv = supplementTv;
    this.tipBtn = tipBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflater has no parent to generate layout
   * params from.
   */
  @NonNull
  public static ExpandableHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below does it, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.expandable_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Order matters for the error message: with both help_tv and must missing, help_tv is the
      // one named.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edittext;
      ExpandableEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.encryption_eye;
      AppCompatImageView encryptionEye = ViewBindings.findChildViewById(rootView, id);
      if (encryptionEye == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.must;
      TextView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.showTextLine;
      View showTextLine = ViewBindings.findChildViewById(rootView, id);
      if (showTextLine == null) {
        break missingId;
      }

      id = R.id.showtext;
      TextView showtext = ViewBindings.findChildViewById(rootView, id);
      if (showtext == null) {
        break missingId;
      }

      id = R.id.supplement_tv;
      TextView supplementTv = ViewBindings.findChildViewById(rootView, id);
      if (supplementTv == null) {
        break missingId;
      }

      id = R.id.tip_btn;
      AppCompatImageButton tipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipBtn == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new ExpandableHintLayoutBinding((FrameLayout) rootView, content, edittext,
          encryptionEye, helpTv, labelTv, must, showTextLine, showtext, supplementTv, tipBtn);
    }
    // The name is resolved through the resources of the given root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
