/*
 * Binds the select_address_on_map_controller layout: a LinearLayout holding an AMap MapView, a
 * MaterialButton, and a Material text field exposed as both a TextInputLayout and a
 * TextInputEditText. The tree is inflated detached and optionally attached to a parent. Each child
 * is then looked up by id, and the binding is built only when all four exist. The binding makes no
 * calls on the MapView itself; it only keeps the reference.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

/**
 * A view binding for the following layout resources:
 * <li>{@code R.layout.select_address_on_map_controller}</li>
 *
 * <p>You can inflate or bind using a predefined set of methods:</p>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *     <li>{@link #bind(View)}</li>
 * </ul>
 */
public final class SelectAddressOnMapControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Looked up by its own id, independently of textInputLayout, so both references are available to
   * callers.
   */
  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private so instances come only from bind, which has checked all four views for null.
   */
  private SelectAddressOnMapControllerBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull MaterialButton saveBtn, @NonNull TextInputEditText textInputEdit,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.map = map;
    this.saveBtn = saveBtn;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressOnMapControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressOnMapControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.select_address_on_map_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressOnMapControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, in the order map, save_btn, text_input_edit,
    // text_input_layout. On a break it names the first missing view.
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails the
      // cast.
      return new SelectAddressOnMapControllerBinding((LinearLayout) rootView, map, saveBtn,
          textInputEdit, textInputLayout);
    }
    // A layout without save_btn throws with that id's full resource name in the message, and the
    // two text field ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
