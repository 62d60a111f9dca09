/*
 * Wraps the date_dialog layout, a ConstraintLayout with cancel and OK buttons around a DatePicker
 * from the afollestad date library. inflate creates the view and calls bind. bind resolves the
 * three children in layout-id order and throws on the first that is absent. The binding only holds
 * the views; choosing a date and handling the buttons is left to the caller.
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

import com.afollestad.date.DatePicker;
import com.dorlarex.riskctrl.R;

/** The binding class for the {@code date_dialog} view. */
public final class DateDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button cancelBtn;

  @NonNull public final DatePicker datePicker;

  @NonNull public final Button okBtn;

  private DateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull DatePicker datePicker, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.datePicker = datePicker;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_btn, datePicker, ok_btn. With cancel_btn present but datePicker missing,
    // id is R.id.datePicker when the block exits, and the message names that id.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The id here is camel-cased, unlike the snake-cased button ids, so a layout change must
      // keep this exact name or bind fails.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new DateDialogBinding((ConstraintLayout) rootView, cancelBtn, datePicker, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
