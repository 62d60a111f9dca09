/*
 * Binds the views of the fragment_risk_report_full_buildings_readonly layout, whose root is a
 * CoordinatorLayout, to typed final fields. Either inflate overload produces the root view and
 * hands it to bind. bind looks up each required id in a fixed order, wraps included sub-layouts in
 * their own binding classes, and passes everything to the private constructor. A binding is
 * therefore built only when every field is non-null; if any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial object.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

/**
 * Holds one field per identified view. Fields typed ViewAddBinding, ViewTextShowBinding or
 * ViewCheckboxYesOrnotBinding hold bindings of nested layouts rather than raw views, so their
 * inner views are reached through those bindings.
 */
public final class FragmentRiskReportFullBuildingsReadonlyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewAddBinding aAdd;

  @NonNull
  public final MaterialCheckBox aCheckbox;

  @NonNull
  public final MaterialCheckBox bCheckbox;

  @NonNull
  public final ViewTextShowBinding bTextShow;

  @NonNull
  public final MaterialCheckBox cCheckbox;

  @NonNull
  public final ViewTextShowBinding cTextShow;

  /**
   * This is the same object as the root, obtained in bind by a cast rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewTextShowBinding dTextShow;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewTextShowBinding eTextShow;

  @NonNull
  public final ViewTextShowBinding fTextShow;

  @NonNull
  public final ViewCheckboxYesOrnotBinding gCheckbox;

  @NonNull
  public final RadioGroup hRg;

  @NonNull
  public final MaterialTextView hTitle;

  @NonNull
  public final ViewCheckboxYesOrnotBinding iCheckbox;

  @NonNull
  public final ViewTextShowBinding jTextShow;

  @NonNull
  public final ViewTextShowBinding kTextShow;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * Reached only from bind, which has already checked that every argument was found and is
   * non-null.
   */
  private FragmentRiskReportFullBuildingsReadonlyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAddBinding aAdd, @NonNull MaterialCheckBox aCheckbox,
      @NonNull MaterialCheckBox bCheckbox, @NonNull ViewTextShowBinding bTextShow,
      @NonNull MaterialCheckBox cCheckbox, @NonNull ViewTextShowBinding cTextShow,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewTextShowBinding dTextShow,
      @NonNull FrameLayout designBottomSheet, @NonNull View divider,
      @NonNull ViewTextShowBinding eTextShow, @NonNull ViewTextShowBinding fTextShow,
      @NonNull ViewCheckboxYesOrnotBinding gCheckbox, @NonNull RadioGroup hRg,
      @NonNull MaterialTextView hTitle, @NonNull ViewCheckboxYesOrnotBinding iCheckbox,
      @NonNull ViewTextShowBinding jTextShow, @NonNull ViewTextShowBinding kTextShow,
      @NonNull TextView screenTitle, @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.aAdd = aAdd;
    this.aCheckbox = aCheckbox;
    this.bCheckbox = bCheckbox;
    this.bTextShow = bTextShow;
    this.cCheckbox = cCheckbox;
    this.cTextShow = cTextShow;
    this.coordinator = coordinator;
    this.dTextShow = dTextShow;
    this.designBottomSheet = designBottomSheet;
    this.divider = divider;
    this.eTextShow = eTextShow;
    this.fTextShow = fTextShow;
    this.gCheckbox = gCheckbox;
    this.hRg = hRg;
    this.hTitle = hTitle;
    this.iCheckbox = iCheckbox;
    this.jTextShow = jTextShow;
    this.kTextShow = kTextShow;
    this.screenTitle = screenTitle;
    this.sheet = sheet;
  }

  /**
   * Returns the root stored at construction, which is the same instance as coordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRiskReportFullBuildingsReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFullBuildingsReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // suited to parent without adding the view. The view is then added explicitly below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_risk_report_full_buildings_readonly, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFullBuildingsReadonlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id being
    // searched, so the code after the block reports the first missing view in lookup order.
    // Reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.a_add;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id, which is the case the break tests for.
      View aAdd = ViewBindings.findChildViewById(rootView, id);
      if (aAdd == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after its null check, so the field
      // holds that wrapper, not the raw view.
      ViewAddBinding binding_aAdd = ViewAddBinding.bind(aAdd);

      id = R.id.a_checkbox;
      MaterialCheckBox aCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aCheckbox == null) {
        break missingId;
      }

      id = R.id.b_checkbox;
      MaterialCheckBox bCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bCheckbox == null) {
        break missingId;
      }

      id = R.id.b_text_show;
      View bTextShow = ViewBindings.findChildViewById(rootView, id);
      if (bTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_bTextShow = ViewTextShowBinding.bind(bTextShow);

      id = R.id.c_checkbox;
      MaterialCheckBox cCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cCheckbox == null) {
        break missingId;
      }

      id = R.id.c_text_show;
      View cTextShow = ViewBindings.findChildViewById(rootView, id);
      if (cTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_cTextShow = ViewTextShowBinding.bind(cTextShow);

      // No lookup happens here: the coordinator field is the root itself, and the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.d_text_show;
      View dTextShow = ViewBindings.findChildViewById(rootView, id);
      if (dTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_dTextShow = ViewTextShowBinding.bind(dTextShow);

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.e_text_show;
      View eTextShow = ViewBindings.findChildViewById(rootView, id);
      if (eTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_eTextShow = ViewTextShowBinding.bind(eTextShow);

      id = R.id.f_text_show;
      View fTextShow = ViewBindings.findChildViewById(rootView, id);
      if (fTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_fTextShow = ViewTextShowBinding.bind(fTextShow);

      id = R.id.g_checkbox;
      View gCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gCheckbox == null) {
        break missingId;
      }
      // Same pattern for the yes/no checkbox layout: the view is found as a plain View, then
      // wrapped.
      ViewCheckboxYesOrnotBinding binding_gCheckbox = ViewCheckboxYesOrnotBinding.bind(gCheckbox);

      id = R.id.h_rg;
      RadioGroup hRg = ViewBindings.findChildViewById(rootView, id);
      if (hRg == null) {
        break missingId;
      }

      id = R.id.h_title;
      MaterialTextView hTitle = ViewBindings.findChildViewById(rootView, id);
      if (hTitle == null) {
        break missingId;
      }

      id = R.id.i_checkbox;
      View iCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iCheckbox == null) {
        break missingId;
      }
      ViewCheckboxYesOrnotBinding binding_iCheckbox = ViewCheckboxYesOrnotBinding.bind(iCheckbox);

      id = R.id.j_text_show;
      View jTextShow = ViewBindings.findChildViewById(rootView, id);
      if (jTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_jTextShow = ViewTextShowBinding.bind(jTextShow);

      id = R.id.k_text_show;
      View kTextShow = ViewBindings.findChildViewById(rootView, id);
      if (kTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_kTextShow = ViewTextShowBinding.bind(kTextShow);

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and coordinator end up as the
      // same instance.
      return new FragmentRiskReportFullBuildingsReadonlyBinding((CoordinatorLayout) rootView,
          binding_aAdd, aCheckbox, bCheckbox, binding_bTextShow, cCheckbox, binding_cTextShow,
          coordinator, binding_dTextShow, designBottomSheet, divider, binding_eTextShow,
          binding_fTextShow, binding_gCheckbox, hRg, hTitle, binding_iCheckbox, binding_jTextShow,
          binding_kTextShow, screenTitle, sheet);
    }
    // Converts the numeric id left in id into its resource name for the exception message. For
    // example, if b_text_show were absent, id would hold R.id.b_text_show and the message would
    // end with a name of the form package:id/b_text_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
