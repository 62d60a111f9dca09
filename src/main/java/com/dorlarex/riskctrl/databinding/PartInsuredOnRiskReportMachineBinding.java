/*
 * Binds a LinearLayout-rooted form section made of five ViewCheckboxYesOrnotBinding blocks, one
 * ViewSingleSelectBinding block and an inner LinearLayout. Each block is an included layout. bind
 * finds the block's root view by id and hands it to that block's own binding class, so most fields
 * are nested bindings rather than raw views. Lookups run in a fixed order and stop with an
 * exception at the first absent id.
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

public final class PartInsuredOnRiskReportMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the block under a_checkbox; its inner views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final ViewCheckboxYesOrnotBinding aCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding bACheckbox;

  @NonNull
  public final ViewSingleSelectBinding bBSingleSelect;

  @NonNull
  public final ViewCheckboxYesOrnotBinding bCCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding bDCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding bECheckbox;

  @NonNull
  public final LinearLayout bLl;

  private PartInsuredOnRiskReportMachineBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCheckboxYesOrnotBinding aCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding bACheckbox,
      @NonNull ViewSingleSelectBinding bBSingleSelect,
      @NonNull ViewCheckboxYesOrnotBinding bCCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding bDCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding bECheckbox, @NonNull LinearLayout bLl) {
    this.rootView = rootView;
    this.aCheckbox = aCheckbox;
    this.bACheckbox = bACheckbox;
    this.bBSingleSelect = bBSingleSelect;
    this.bCCheckbox = bCCheckbox;
    this.bDCheckbox = bDCheckbox;
    this.bECheckbox = bECheckbox;
    this.bLl = bLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartInsuredOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartInsuredOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. addView below attaches the root when asked,
    // and bind then checks each required block.
    View root = inflater.inflate(R.layout.part_insured_on_risk_report_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartInsuredOnRiskReportMachineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.a_checkbox;
      View aCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aCheckbox == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it throws propagates out of
      // this method at once, ahead of the checks on later ids.
      ViewCheckboxYesOrnotBinding binding_aCheckbox = ViewCheckboxYesOrnotBinding.bind(aCheckbox);

      id = R.id.b_a_checkbox;
      View bACheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bACheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_bACheckbox = ViewCheckboxYesOrnotBinding.bind(bACheckbox);

      id = R.id.b_b_single_select;
      View bBSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (bBSingleSelect == null) {
        break missingId;
      }
      // The only single-select block here. Its found root is passed whole to
      // ViewSingleSelectBinding.bind, which resolves that block's own children.
      ViewSingleSelectBinding binding_bBSingleSelect = ViewSingleSelectBinding.bind(bBSingleSelect);

      id = R.id.b_c_checkbox;
      View bCCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bCCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_bCCheckbox = ViewCheckboxYesOrnotBinding.bind(bCCheckbox);

      id = R.id.b_d_checkbox;
      View bDCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bDCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_bDCheckbox = ViewCheckboxYesOrnotBinding.bind(bDCheckbox);

      id = R.id.b_e_checkbox;
      View bECheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bECheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_bECheckbox = ViewCheckboxYesOrnotBinding.bind(bECheckbox);

      // bLl is a plain LinearLayout, not an included block, so it is stored without a nested bind.
      // If it is missing, the five nested bindings already built are discarded when the exception
      // is thrown.
      id = R.id.b_ll;
      LinearLayout bLl = ViewBindings.findChildViewById(rootView, id);
      if (bLl == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new PartInsuredOnRiskReportMachineBinding((LinearLayout) rootView, binding_aCheckbox,
          binding_bACheckbox, binding_bBSingleSelect, binding_bCCheckbox, binding_bDCheckbox,
          binding_bECheckbox, bLl);
    }
    // id still holds the failing id here. For example, if b_ll is the only absent view, the
    // message ends with the resource name of R.id.b_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
