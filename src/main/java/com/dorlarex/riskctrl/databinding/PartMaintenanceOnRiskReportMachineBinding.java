/*
 * Binds a LinearLayout-rooted form section built entirely from nine included blocks: seven
 * ViewCheckboxYesOrnotBinding blocks, one ViewSingleSelectBinding and one ViewInputBinding. For
 * each id in turn, bind locates the block's root view and passes it to that block's binding class.
 * The resulting nested bindings become the public fields. inflate always routes through bind, so a
 * holder exists only when every block was found and bound.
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

/**
 * Every field except rootView is a nested binding, so a caller reaches a block's views in two
 * steps, such as iInput then that binding's fields.
 */
public final class PartMaintenanceOnRiskReportMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCheckboxYesOrnotBinding aCheckbox;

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

  @NonNull
  public final ViewSingleSelectBinding gSingleSelect;

  @NonNull
  public final ViewCheckboxYesOrnotBinding hCheckbox;

  @NonNull
  public final ViewInputBinding iInput;

  /**
   * Private, so the only way to obtain an instance is through bind with all nine blocks resolved.
   */
  private PartMaintenanceOnRiskReportMachineBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCheckboxYesOrnotBinding aCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding bCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding cCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding dCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding eCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding fCheckbox,
      @NonNull ViewSingleSelectBinding gSingleSelect,
      @NonNull ViewCheckboxYesOrnotBinding hCheckbox, @NonNull ViewInputBinding iInput) {
    this.rootView = rootView;
    this.aCheckbox = aCheckbox;
    this.bCheckbox = bCheckbox;
    this.cCheckbox = cCheckbox;
    this.dCheckbox = dCheckbox;
    this.eCheckbox = eCheckbox;
    this.fCheckbox = fCheckbox;
    this.gSingleSelect = gSingleSelect;
    this.hCheckbox = hCheckbox;
    this.iInput = iInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartMaintenanceOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartMaintenanceOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but never attaches. The explicit addView
    // below is the only attach, and it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.part_maintenance_on_risk_report_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartMaintenanceOnRiskReportMachineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The checks run in the fixed order a to i, and the first absent id ends the block. For
    // example, if a_checkbox through f_checkbox are present but g_single_select is absent, six
    // nested bindings are built and discarded. The message then names g_single_select.
    missingId: {
      // R.id.a_checkbox is one app-wide constant that other layouts may reuse. The search is
      // scoped to rootView's subtree, so only this section's block is matched.
      id = R.id.a_checkbox;
      View aCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_aCheckbox = ViewCheckboxYesOrnotBinding.bind(aCheckbox);

      id = R.id.b_checkbox;
      View bCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_bCheckbox = ViewCheckboxYesOrnotBinding.bind(bCheckbox);

      id = R.id.c_checkbox;
      View cCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_cCheckbox = ViewCheckboxYesOrnotBinding.bind(cCheckbox);

      id = R.id.d_checkbox;
      View dCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_dCheckbox = ViewCheckboxYesOrnotBinding.bind(dCheckbox);

      id = R.id.e_checkbox;
      View eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_eCheckbox = ViewCheckboxYesOrnotBinding.bind(eCheckbox);

      id = R.id.f_checkbox;
      View fCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_fCheckbox = ViewCheckboxYesOrnotBinding.bind(fCheckbox);

      id = R.id.g_single_select;
      View gSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (gSingleSelect == null) {
        break missingId;
      }
      // The found root is handed whole to ViewSingleSelectBinding.bind. Any exception from that
      // call is not caught here, so it propagates instead of producing the missing-view message.
      ViewSingleSelectBinding binding_gSingleSelect = ViewSingleSelectBinding.bind(gSingleSelect);

      id = R.id.h_checkbox;
      View hCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_hCheckbox = ViewCheckboxYesOrnotBinding.bind(hCheckbox);

      id = R.id.i_input;
      View iInput = ViewBindings.findChildViewById(rootView, id);
      if (iInput == null) {
        break missingId;
      }
      // This is the last lookup. Once it succeeds, control reaches the constructor below and never
      // the error path.
      ViewInputBinding binding_iInput = ViewInputBinding.bind(iInput);

      // The cast requires the layout's top view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new PartMaintenanceOnRiskReportMachineBinding((LinearLayout) rootView, binding_aCheckbox,
          binding_bCheckbox, binding_cCheckbox, binding_dCheckbox, binding_eCheckbox, binding_fCheckbox,
          binding_gSingleSelect, binding_hCheckbox, binding_iInput);
    }
    // Reached only through a break, with id holding the first missing id. The lookup turns that
    // number into its declared resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
