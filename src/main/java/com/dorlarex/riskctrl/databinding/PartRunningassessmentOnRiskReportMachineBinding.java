/*
 * Wraps the inflated part_runningassessment_on_risk_report_machine layout, whose root is a
 * LinearLayout, and exposes twelve nested ViewCheckboxYesOrnotBinding objects, a through l, as
 * public final fields. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each child id in a fixed order, wraps each child it finds and then passes all of them to the
 * private constructor. An instance exists only when all twelve ids were found, and its fields
 * never change after construction.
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

public final class PartRunningassessmentOnRiskReportMachineBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with id a_checkbox; the fields b through l follow the same
   * pattern with their matching ids.
   */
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
  public final ViewCheckboxYesOrnotBinding gCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding hCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding iCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding jCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding kCheckbox;

  @NonNull
  public final ViewCheckboxYesOrnotBinding lCheckbox;

  /**
   * Private, so every instance comes from bind, which calls it only after finding all twelve child
   * views.
   */
  private PartRunningassessmentOnRiskReportMachineBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCheckboxYesOrnotBinding aCheckbox, @NonNull ViewCheckboxYesOrnotBinding bCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding cCheckbox, @NonNull ViewCheckboxYesOrnotBinding dCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding eCheckbox, @NonNull ViewCheckboxYesOrnotBinding fCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding gCheckbox, @NonNull ViewCheckboxYesOrnotBinding hCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding iCheckbox, @NonNull ViewCheckboxYesOrnotBinding jCheckbox,
      @NonNull ViewCheckboxYesOrnotBinding kCheckbox, @NonNull ViewCheckboxYesOrnotBinding lCheckbox) {
    this.rootView = rootView;
    this.aCheckbox = aCheckbox;
    this.bCheckbox = bCheckbox;
    this.cCheckbox = cCheckbox;
    this.dCheckbox = dCheckbox;
    this.eCheckbox = eCheckbox;
    this.fCheckbox = fCheckbox;
    this.gCheckbox = gCheckbox;
    this.hCheckbox = hCheckbox;
    this.iCheckbox = iCheckbox;
    this.jCheckbox = jCheckbox;
    this.kCheckbox = kCheckbox;
    this.lCheckbox = lCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root get no layout params from a container and
   * the root stays detached, so the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static PartRunningassessmentOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRunningassessmentOnRiskReportMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root and not parent,
    // which bind needs. parent still lets the inflater build layout params. Attaching happens in
    // the next step only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.part_runningassessment_on_risk_report_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRunningassessmentOnRiskReportMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run a through l and stop at the first absent id, so later ids are never searched.
    // Example: with c_checkbox absent, a and b are wrapped, the block breaks while id holds
    // R.id.c_checkbox, and that name is reported.
    missingId: {
      id = R.id.a_checkbox;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches.
      View aCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aCheckbox == null) {
        break missingId;
      }
      // Each child is wrapped as soon as it is found, so an exception from a nested bind surfaces
      // before any later missing id is checked.
      ViewCheckboxYesOrnotBinding aCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(aCheckbox);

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

      id = R.id.g_checkbox;
      View gCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding gCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(gCheckbox);

      id = R.id.h_checkbox;
      View hCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding hCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(hCheckbox);

      id = R.id.i_checkbox;
      View iCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding iCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(iCheckbox);

      id = R.id.j_checkbox;
      View jCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (jCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding jCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(jCheckbox);

      id = R.id.k_checkbox;
      View kCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding kCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(kCheckbox);

      id = R.id.l_checkbox;
      View lCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding lCheckboxBinding = ViewCheckboxYesOrnotBinding.bind(lCheckbox);

      // Reached only when all lookups succeeded. The LinearLayout cast runs last, so a missing
      // child is reported before a root of the wrong type throws ClassCastException.
      return new PartRunningassessmentOnRiskReportMachineBinding((LinearLayout) rootView,
          aCheckboxBinding, bCheckboxBinding, cCheckboxBinding, dCheckboxBinding, eCheckboxBinding,
          fCheckboxBinding, gCheckboxBinding, hCheckboxBinding, iCheckboxBinding, jCheckboxBinding,
          kCheckboxBinding, lCheckboxBinding);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
