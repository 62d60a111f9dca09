/*
 * Binds the employee edit dialog layout, whose root is a NestedScrollView. It holds an add button,
 * two included input rows wrapped as ViewInputBinding (idCard, name) and two included
 * single-select rows wrapped as ViewSingleSelectBinding (status, workCode). bind finds each
 * include's root by id in a fixed order and passes it to the matching nested binding's bind. A
 * missing view aborts with a NullPointerException naming its id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

@SuppressWarnings("all")
public final class DialogEmployeEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton add;

  /**
   * These fields hold nested bindings, so an included row's own widgets are read through them, not
   * looked up here.
   */
  @NonNull
  public final ViewInputBinding idCard;

  @NonNull
  public final ViewInputBinding name;

  @NonNull
  public final ViewSingleSelectBinding status;

  @NonNull
  public final ViewSingleSelectBinding workCode;

  private DialogEmployeEditBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton add,
      @NonNull ViewInputBinding idCard, @NonNull ViewInputBinding name,
      @NonNull ViewSingleSelectBinding status, @NonNull ViewSingleSelectBinding workCode) {
    this.rootView = rootView;
    this.add = add;
    this.idCard = idCard;
    this.name = name;
    this.status = status;
    this.workCode = workCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value is the inflated root that bind needs. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_employe_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeEditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last id tried, so on break the message names the first missing view. For
    // example, if status is absent, add, idCard and name were found and status is reported.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.idCard;
      // Found as a plain View and handed on; any exception raised by the nested bind propagates
      // unchanged, since none is caught here.
      View idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }
      ViewInputBinding binding_idCard = ViewInputBinding.bind(idCard);

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      ViewInputBinding binding_name = ViewInputBinding.bind(name);

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      ViewSingleSelectBinding binding_status = ViewSingleSelectBinding.bind(status);

      id = R.id.workCode;
      View workCode = ViewBindings.findChildViewById(rootView, id);
      if (workCode == null) {
        break missingId;
      }
      ViewSingleSelectBinding binding_workCode = ViewSingleSelectBinding.bind(workCode);

      // The root must be a NestedScrollView for this cast to succeed, otherwise ClassCastException
      // follows the lookups.
      return new DialogEmployeEditBinding((NestedScrollView) rootView, add, binding_idCard,
          binding_name, binding_status, binding_workCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
