/*
 * Binds the read-only basic-info layout whose root is a ConstraintLayout and whose eight child
 * views are each wrapped at once in a ViewTextShowBinding. bind finds every child by id in a fixed
 * order and wraps it before moving on. At the first id it cannot find, it stops and throws a
 * NullPointerException naming that id. inflate only inflates, optionally attaches, and defers to
 * bind.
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

import com.dorlarex.riskctrl.R;

public final class FragmentRiskReportFullBasicInfoReadonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eight fields holds a ViewTextShowBinding made from a child view, not the child
   * view itself.
   */
  @NonNull
  public final ViewTextShowBinding aTextShow;

  @NonNull
  public final ViewTextShowBinding bTextShow;

  @NonNull
  public final ViewTextShowBinding cTextShow;

  @NonNull
  public final ViewTextShowBinding dTextShow;

  @NonNull
  public final ViewTextShowBinding eTextShow;

  @NonNull
  public final ViewTextShowBinding fTextShow;

  @NonNull
  public final ViewTextShowBinding gTextShow;

  @NonNull
  public final ViewTextShowBinding hTextShow;

  /**
   * Private; bind calls it only after all eight children were found and wrapped.
   */
  private FragmentRiskReportFullBasicInfoReadonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTextShowBinding aTextShow, @NonNull ViewTextShowBinding bTextShow,
      @NonNull ViewTextShowBinding cTextShow, @NonNull ViewTextShowBinding dTextShow,
      @NonNull ViewTextShowBinding eTextShow, @NonNull ViewTextShowBinding fTextShow,
      @NonNull ViewTextShowBinding gTextShow, @NonNull ViewTextShowBinding hTextShow) {
    this.rootView = rootView;
    this.aTextShow = aTextShow;
    this.bTextShow = bTextShow;
    this.cTextShow = cTextShow;
    this.dTextShow = dTextShow;
    this.eTextShow = eTextShow;
    this.fTextShow = fTextShow;
    this.gTextShow = gTextShow;
    this.hTextShow = hTextShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportFullBasicInfoReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached view, as parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFullBasicInfoReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_risk_report_full_basic_info_readonly, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFullBasicInfoReadonlyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups and wrapping alternate, so a missing later child is reported only after the earlier
    // ones were already wrapped; those bindings are then discarded.
    missingId: {
      id = R.id.a_text_show;
      View aTextShow = ViewBindings.findChildViewById(rootView, id);
      if (aTextShow == null) {
        break missingId;
      }
      // Any exception raised by this nested bind propagates as is, skipping the missing-id report
      // below.
      ViewTextShowBinding binding_aTextShow = ViewTextShowBinding.bind(aTextShow);

      id = R.id.b_text_show;
      View bTextShow = ViewBindings.findChildViewById(rootView, id);
      if (bTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_bTextShow = ViewTextShowBinding.bind(bTextShow);

      id = R.id.c_text_show;
      View cTextShow = ViewBindings.findChildViewById(rootView, id);
      if (cTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_cTextShow = ViewTextShowBinding.bind(cTextShow);

      id = R.id.d_text_show;
      View dTextShow = ViewBindings.findChildViewById(rootView, id);
      if (dTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_dTextShow = ViewTextShowBinding.bind(dTextShow);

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

      id = R.id.g_text_show;
      View gTextShow = ViewBindings.findChildViewById(rootView, id);
      if (gTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_gTextShow = ViewTextShowBinding.bind(gTextShow);

      id = R.id.h_text_show;
      View hTextShow = ViewBindings.findChildViewById(rootView, id);
      if (hTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_hTextShow = ViewTextShowBinding.bind(hTextShow);

      // The cast is done last: a root that is not a ConstraintLayout throws ClassCastException
      // only after all eight lookups pass.
      return new FragmentRiskReportFullBasicInfoReadonlyBinding((ConstraintLayout) rootView,
          binding_aTextShow, binding_bTextShow, binding_cTextShow, binding_dTextShow,
          binding_eTextShow, binding_fTextShow, binding_gTextShow, binding_hTextShow);
    }
    // For example, if h_text_show alone is absent, seven bindings are built, then id is
    // R.id.h_text_show and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
