/*
 * Binds view_checkbox_yes_ornot, a ConstraintLayout root with two radio buttons, a RadioGroup and
 * a text view. Its fields and lookup order match ViewCheckboxHasOrnotBinding; the two differ only
 * in the layout resource inflated. Both inflate overloads finish in bind, which fails with the
 * name of the first required view it cannot find.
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
 * A View that has a question and two selection, "Yes" and "No".
 */
public final class ViewCheckboxYesOrnotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First radio option; bRb is the second. Both are required, and bind fails if either id is
   * absent from the layout.
   */
  @NonNull
  public final MaterialRadioButton aRb;

  @NonNull
  public final MaterialRadioButton bRb;

  /**
   * The group container, looked up by id on its own; bind does not check its relation to the two
   * buttons.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView tv;

  private ViewCheckboxYesOrnotBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCheckboxYesOrnotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxYesOrnotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. A true attachToParent adds the
    // root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_yes_ornot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxYesOrnotBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a null result breaks out with id pointing at the
    // missing view.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewCheckboxYesOrnotBinding((ConstraintLayout) rootView, aRb, bRb, radioGroup, tv);
    }
    // Example: with tv missing, the three earlier lookups succeed, id holds R.id.tv, and its
    // resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
