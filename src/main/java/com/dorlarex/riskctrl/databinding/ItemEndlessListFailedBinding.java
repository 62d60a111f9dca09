/*
 * Binds the failed-state row of an endless list, a ConstraintLayout holding a retry button and a
 * message text view. inflate builds the view from its layout and hands it to bind, which looks up
 * both children by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds null fields.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class ItemEndlessListFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrayAgain;

  @NonNull
  public final TextView retryTextView;

  private ItemEndlessListFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrayAgain, @NonNull TextView retryTextView) {
    this.rootView = rootView;
    this.btnTrayAgain = btnTrayAgain;
    this.retryTextView = retryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndlessListFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndlessListFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_endless_list_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndlessListFailedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if btnTrayAgain is absent the message names
    // btnTrayAgain, otherwise retryTextView is checked and reported.
    missingId: {
      id = R.id.btnTrayAgain;
      Button btnTrayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTrayAgain == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemEndlessListFailedBinding((ConstraintLayout) rootView, btnTrayAgain,
          retryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
