/*
 * Binds the dialog_loading_and_tip layout, whose FrameLayout root carries two ConstraintLayout
 * groups. One group holds a progress bar and its message; the other holds a message plus cancel
 * and confirm buttons. The group containers are exposed as fields alongside the views inside them.
 * Instances come from inflate or bind, and bind is the single place that checks every view before
 * the private constructor runs.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class DialogLoadingAndTipBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, not a ConstraintLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final ProgressBar loading;

  /**
   * loadingCl and tipCl are the containers themselves, found by id just like the views inside
   * them.
   */
  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final MaterialTextView loadingContent;

  @NonNull
  public final ConstraintLayout tipCl;

  private DialogLoadingAndTipBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull MaterialTextView content, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout loadingCl, @NonNull MaterialTextView loadingContent,
      @NonNull ConstraintLayout tipCl) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.loading = loading;
    this.loadingCl = loadingCl;
    this.loadingContent = loadingContent;
    this.tipCl = tipCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAndTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_loading_and_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAndTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Seven views are checked in alphabetical order of their ids: cancel_btn, confirm_btn,
    // content, loading, loading_cl, loading_content, tip_cl. If both loading and tip_cl are
    // missing, id still holds loading at the break, so only loading is reported.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_cl;
      ConstraintLayout loadingCl = ViewBindings.findChildViewById(rootView, id);
      if (loadingCl == null) {
        break missingId;
      }

      id = R.id.loading_content;
      MaterialTextView loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.tip_cl;
      ConstraintLayout tipCl = ViewBindings.findChildViewById(rootView, id);
      if (tipCl == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new DialogLoadingAndTipBinding((FrameLayout) rootView, cancelBtn, confirmBtn, content,
          loading, loadingCl, loadingContent, tipCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
