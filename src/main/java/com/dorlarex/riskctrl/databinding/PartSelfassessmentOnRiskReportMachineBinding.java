/*
 * Binds the part_selfassessment_on_risk_report_machine layout: a LinearLayout root holding one
 * nested input binding and five nested yes-or-not checkbox bindings. inflate builds the tree and
 * defers to bind. bind finds each child by id in the order a_input, then b_checkbox through
 * f_checkbox, and wraps each one before the private constructor runs. Any absent id aborts bind
 * with an exception naming it, so every field of a returned instance is set.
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

import com.dorlarex.riskctrl.R;

public final class PartSelfassessmentOnRiskReportMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped with ViewInputBinding rather than the checkbox binding type used for b through f.
   */
  @NonNull
  public final ViewInputBinding aInput;

  @NonNull
  public final ViewCheckboxYesOrnotBinding bCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding cCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding dCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding eCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding fCheckbox;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private PartSelfassessmentOnRiskReportMachineBinding(@NonNull LinearLayout rootView,
      @NonNull ViewInputBinding aInput, @NonNull ViewCheckboxYesOrnotBinding bCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding cCheckbox, @NonNull ViewCheckboxYesOrnotBinding dCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding eCheckbox, @NonNull ViewCheckboxYesOrnotBinding fCheckbox) {
    this.rootView = rootView;
    this.aInput = aInput;
    this.bCheckbox = bCheckbox;
    this.cCheckbox = cCheckbox;
    this.dCheckbox = dCheckbox;
    this.eCheckbox = eCheckbox;
    this.fCheckbox = fCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartSelfassessmentOnRiskReportMachineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartSelfassessmentOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout's own root comes back for bind. parent still
    // supplies layout params, and attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.part_selfassessment_on_risk_report_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartSelfassessmentOnRiskReportMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The check order decides which name is reported. If both a_input and e_checkbox are absent,
    // the block breaks at a_input and e_checkbox is never looked up.
    missingId: {
      id = R.id.a_input;
      View aInput = ViewBindings.findChildViewById(rootView, id);
      if (aInput == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so an exception from the nested bind appears
      // ahead of any later missing id.
      ViewInputBinding aInputBinding = ViewInputBinding.bind(aInput);

      id = R.id.b_checkbox;
      View bCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding bCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(bCheckbox);

      id = R.id.c_checkbox;
      View cCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding cCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(cCheckbox);

      id = R.id.d_checkbox;
      View dCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding dCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(dCheckbox);

      id = R.id.e_checkbox;
      View eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding eCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(eCheckbox);

      id = R.id.f_checkbox;
      View fCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding fCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(fCheckbox);

      // The LinearLayout cast runs after all lookups, so a missing child is reported before a
      // wrong root type.
      return new PartSelfassessmentOnRiskReportMachineBinding((LinearLayout) rootView, aInputBinding,
          bCheckboxBinding, cCheckboxBinding, dCheckboxBinding, eCheckboxBinding, fCheckboxBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
