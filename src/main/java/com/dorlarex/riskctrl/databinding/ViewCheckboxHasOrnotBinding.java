/*
 * Binds view_checkbox_has_ornot: two radio buttons, a RadioGroup and a text view under a
 * ConstraintLayout root. inflate creates the tree from that layout and bind resolves the four
 * children once into final fields. Callers use these fields to set the text and read or change the
 * selection.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

/**
 * A View that has a question and two selection.
 */
public final class ViewCheckboxHasOrnotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of two MaterialRadioButton options; bRb is the second.
   */
  @NonNull
  public final MaterialRadioButton aRb;

  @NonNull
  public final MaterialRadioButton bRb;

  /**
   * Found by its own id like the buttons; bind does not check that aRb or bRb sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView tv;

  private ViewCheckboxHasOrnotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton aRb, @NonNull MaterialRadioButton bRb,
      @NonNull RadioGroup radioGroup, @NonNull MaterialTextView tv) {
    this.rootView = rootView;
    this.aRb = aRb;
    this.bRb = bRb;
    this.radioGroup = radioGroup;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxHasOrnotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxHasOrnotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. attachToParent true then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_has_ornot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxHasOrnotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aRb, bRb, radioGroup, tv; the first id not found is kept in id and ends the
    // block.
    missingId: {
      id = R.id.a_rb;
      MaterialRadioButton aRb = ViewBindings.findChildViewById(rootView, id);
      if (aRb == null) {
        break missingId;
      }

      id = R.id.b_rb;
      MaterialRadioButton bRb = ViewBindings.findChildViewById(rootView, id);
      if (bRb == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv;
      MaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewCheckboxHasOrnotBinding((ConstraintLayout) rootView, aRb, bRb, radioGroup, tv);
    }
    // Example: if radio_group is missing, both buttons were found, id holds R.id.radio_group and
    // the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
