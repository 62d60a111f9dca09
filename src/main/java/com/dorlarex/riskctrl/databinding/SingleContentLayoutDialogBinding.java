/*
 * Binds the single_content_layout_dialog layout: a ConstraintLayout root with a LinearLayout, a
 * RelativeLayout, a ProgressBar, a TextView and a plain View, each held in a final public field.
 * Both inflate paths end in bind, which checks the five children one after another and constructs
 * the binding only when all of them exist. The first absent child stops the checks and turns into
 * a NullPointerException carrying that child's resource name.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class SingleContentLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final View view;

  private SingleContentLayoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull RelativeLayout dialog,
      @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.dialog = dialog;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleContentLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleContentLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params for the new root. addView below attaches
    // it and dereferences parent, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.single_content_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleContentLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // This lookup is typed as plain View, so any widget with the id view is accepted. The other
      // lookups assign to specific widget types, and a view of another class there fails with
      // ClassCastException.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SingleContentLayoutDialogBinding((ConstraintLayout) rootView, content, dialog,
          progressBar1, tipTextView, view);
    }
    // id still holds the last id searched, so a missing progressBar1, for example, yields a
    // message with the name of R.id.progressBar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
