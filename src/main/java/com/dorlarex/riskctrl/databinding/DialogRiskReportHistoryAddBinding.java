/*
 * Binds the dialog_risk_report_history_add layout, rooted in a NestedScrollView, to an add button
 * and to six sub-layouts, each wrapped in its own binding class. bind finds each sub-layout's view
 * by ID and immediately calls that class's bind on it, so those public fields hold nested bindings
 * rather than raw views. As with plain children, a missing ID ends the lookups with a
 * NullPointerException naming it, and any nested bindings made before that point are dropped.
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

public final class DialogRiskReportHistoryAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * aInput, cInput, dInput and fInput share the ViewInputBinding type and are told apart only by
   * the ID each was found under.
   */
  @NonNull
  public final ViewInputBinding aInput;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final ViewDateSelectBinding bDateSingle;

  @NonNull
  public final ViewInputBinding cInput;

  @NonNull
  public final ViewInputBinding dInput;

  @NonNull
  public final ViewCheckboxHasOrnotBinding eCheckbox;

  @NonNull
  public final ViewInputBinding fInput;

  private DialogRiskReportHistoryAddBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewInputBinding aInput, @NonNull MaterialButton addBtn,
      @NonNull ViewDateSelectBinding bDateSingle, @NonNull ViewInputBinding cInput,
      @NonNull ViewInputBinding dInput, @NonNull ViewCheckboxHasOrnotBinding eCheckbox,
      @NonNull ViewInputBinding fInput) {
    this.rootView = rootView;
    this.aInput = aInput;
    this.addBtn = addBtn;
    this.bDateSingle = bDateSingle;
    this.cInput = cInput;
    this.dInput = dInput;
    this.eCheckbox = eCheckbox;
    this.fInput = fInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskReportHistoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportHistoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_risk_report_history_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportHistoryAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.a_input;
      // The sub-layout's root is fetched as a plain View, since its class is left to the nested
      // binding; only its presence is checked here.
      View aInput = ViewBindings.findChildViewById(rootView, id);
      if (aInput == null) {
        break missingId;
      }
      // The nested bind runs right after the presence check. If it throws, that exception leaves
      // this method unchanged and the missing-ID message below is never built.
      ViewInputBinding binding_aInput = ViewInputBinding.bind(aInput);

      // Plain and nested lookups share one id variable, so the reported ID is whichever lookup in
      // this sequence failed first; for example, add_btn when a_input is present but add_btn is
      // not.
      id = R.id.add_btn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.b_date_single;
      View bDateSingle = ViewBindings.findChildViewById(rootView, id);
      if (bDateSingle == null) {
        break missingId;
      }
      ViewDateSelectBinding binding_bDateSingle = ViewDateSelectBinding.bind(bDateSingle);

      id = R.id.c_input;
      View cInput = ViewBindings.findChildViewById(rootView, id);
      if (cInput == null) {
        break missingId;
      }
      ViewInputBinding binding_cInput = ViewInputBinding.bind(cInput);

      id = R.id.d_input;
      View dInput = ViewBindings.findChildViewById(rootView, id);
      if (dInput == null) {
        break missingId;
      }
      ViewInputBinding binding_dInput = ViewInputBinding.bind(dInput);

      id = R.id.e_checkbox;
      View eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }
      ViewCheckboxHasOrnotBinding binding_eCheckbox = ViewCheckboxHasOrnotBinding.bind(eCheckbox);

      id = R.id.f_input;
      View fInput = ViewBindings.findChildViewById(rootView, id);
      if (fInput == null) {
        break missingId;
      }
      ViewInputBinding binding_fInput = ViewInputBinding.bind(fInput);

      // All seven lookups succeeded; the constructor receives the nested bindings, not the found
      // views, in field order.
      return new DialogRiskReportHistoryAddBinding((NestedScrollView) rootView, binding_aInput,
          addBtn, binding_bDateSingle, binding_cInput, binding_dInput, binding_eCheckbox,
          binding_fInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
