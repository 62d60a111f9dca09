/*
 * Binds the dialog_loading layout: a ConstraintLayout root with a progress bar, three text views,
 * confirm and cancel buttons, and an image view bound as closeMbtn. inflate builds the view tree
 * and hands its root to bind. bind is the one place that resolves every child and creates an
 * instance through the private constructor.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelMbtn;

  /**
   * closeMbtn is typed as AppCompatImageView, so only image view methods are available on it,
   * unlike cancelMbtn and confirmMbtn.
   */
  @NonNull
  public final AppCompatImageView closeMbtn;

  @NonNull
  public final MaterialButton confirmMbtn;

  @NonNull
  public final TextView messageATv;

  @NonNull
  public final TextView messageBTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ProgressBar pb;

  /**
   * Only bind supplies these arguments, and only once each lookup has returned a non-null view.
   */
  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelMbtn, @NonNull AppCompatImageView closeMbtn,
      @NonNull MaterialButton confirmMbtn, @NonNull TextView messageATv,
      @NonNull TextView messageBTv, @NonNull TextView messageTv, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.cancelMbtn = cancelMbtn;
    this.closeMbtn = closeMbtn;
    this.confirmMbtn = confirmMbtn;
    this.messageATv = messageATv;
    this.messageBTv = messageBTv;
    this.messageTv = messageTv;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups go cancel_mbtn, close_mbtn, confirm_mbtn, message_a_tv, message_b_tv, message_tv, pb
    // and stop at the first miss. For example, with message_b_tv absent, id holds message_b_tv at
    // the break and the later views are never searched.
    missingId: {
      id = R.id.cancel_mbtn;
      MaterialButton cancelMbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelMbtn == null) {
        break missingId;
      }

      id = R.id.close_mbtn;
      AppCompatImageView closeMbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeMbtn == null) {
        break missingId;
      }

      id = R.id.confirm_mbtn;
      MaterialButton confirmMbtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmMbtn == null) {
        break missingId;
      }

      id = R.id.message_a_tv;
      TextView messageATv = ViewBindings.findChildViewById(rootView, id);
      if (messageATv == null) {
        break missingId;
      }

      id = R.id.message_b_tv;
      TextView messageBTv = ViewBindings.findChildViewById(rootView, id);
      if (messageBTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new DialogLoadingBinding((ConstraintLayout) rootView, cancelMbtn, closeMbtn,
          confirmMbtn, messageATv, messageBTv, messageTv, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
