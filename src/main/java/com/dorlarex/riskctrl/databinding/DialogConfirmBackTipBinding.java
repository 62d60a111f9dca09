/*
 * Binds the confirm-back tip dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_confirm_back_tip and passes its root to bind. bind looks up the two buttons and
 * the text view by id and wraps them together with the root. If any child is missing, binding
 * stops with a NullPointerException naming that id, so a caller gets either every field non-null
 * or no binding at all.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

@SuppressWarnings("all")
public final class DialogConfirmBackTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final MaterialTextView content;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private DialogConfirmBackTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, and bind needs that root; parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_confirm_back_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBackTipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first view that was missing. For
    // example, if confirm_btn is absent, the message names confirm_btn and not cancel_btn.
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

      return new DialogConfirmBackTipBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
