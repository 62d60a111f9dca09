/*
 * Binds the dialog_location_map layout: a ConstraintLayout root with an address text view, a map
 * view, and a text input field wrapped in its input layout. Callers either inflate the layout or
 * bind an existing root. Both routes end in bind, which resolves all four views by id before any
 * instance is created.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class DialogLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogLocationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView address, @NonNull MapView map,
      @NonNull TextInputEditText textInputEdit, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.address = address;
    this.map = map;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Order is address, map, text_input_edit, text_input_layout. The value left in id at a break
    // names the first of these not found, for example map when both map and text_input_layout are
    // absent.
    missingId: {
      id = R.id.address;
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is looked up the same way as the other views; finding it here does nothing
      // else to it.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_input_edit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLocationMapBinding((ConstraintLayout) rootView, address, map, textInputEdit,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
