/*
 * Binds under_write_layout, a ScrollView root holding two included sub-layouts and a confirm
 * button. The two sub-layouts are exposed as their own binding objects rather than raw views, so
 * bind first finds each included view by id and then hands it to that sub-layout's bind. Inflating
 * and binding follow one path: inflate, then bind, then the private constructor.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class UnderWriteLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding built from the view with id a_single_select, giving access to that included
   * layout's own children.
   */
  @NonNull
  public final ViewSingleSelectOutlineBinding aSingleSelect;

  @NonNull
  public final ViewInputOutlineBinding bTextInput;

  @NonNull
  public final Button confirmBtn;

  private UnderWriteLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ViewSingleSelectOutlineBinding aSingleSelect,
      @NonNull ViewInputOutlineBinding bTextInput, @NonNull Button confirmBtn) {
    this.rootView = rootView;
    this.aSingleSelect = aSingleSelect;
    this.bTextInput = bTextInput;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; when attachToParent is true the root
    // is added afterwards and the parent must not be null.
    View root = inflater.inflate(R.layout.under_write_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderWriteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_single_select;
      View aSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (aSingleSelect == null) {
        break missingId;
      }
      // The nested bind does its own lookups and may throw its own missing-view
      // NullPointerException. That error is not caught here, so it surfaces before b_text_input or
      // confirm_btn is checked.
      ViewSingleSelectOutlineBinding binding_aSingleSelect = ViewSingleSelectOutlineBinding.bind(aSingleSelect);

      id = R.id.b_text_input;
      View bTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bTextInput == null) {
        break missingId;
      }
      ViewInputOutlineBinding binding_bTextInput = ViewInputOutlineBinding.bind(bTextInput);

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new UnderWriteLayoutBinding((ScrollView) rootView, binding_aSingleSelect, binding_bTextInput,
          confirmBtn);
    }
    // Only a missing included view or confirm_btn ends here. Example: with b_text_input absent, id
    // holds R.id.b_text_input, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
