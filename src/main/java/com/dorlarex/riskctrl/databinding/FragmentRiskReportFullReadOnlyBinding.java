/*
 * Binds the fragment_risk_report_full_read_only layout: a LinearLayout root holding a
 * MaterialToolbar, a NestedScrollView content area, a VeilLayout and eleven image buttons from
 * aBtn to kBtn. inflate builds the root, and bind resolves every id in a fixed order before
 * calling the private constructor, so a returned binding has all fields set. Any absent id stops
 * bind with a NullPointerException carrying that id's resource name.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.components.veil.VeilLayout;

public final class FragmentRiskReportFullReadOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final ImageButton bBtn;

  @NonNull
  public final ImageButton cBtn;

  /**
   * A descendant found by id and distinct from the root, unlike the content field of the
   * company-info binding, which is the root itself.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageButton dBtn;

  @NonNull
  public final ImageButton eBtn;

  @NonNull
  public final ImageButton fBtn;

  @NonNull
  public final ImageButton gBtn;

  @NonNull
  public final ImageButton hBtn;

  @NonNull
  public final ImageButton iBtn;

  @NonNull
  public final ImageButton jBtn;

  @NonNull
  public final ImageButton kBtn;

  @NonNull
  public final MaterialToolbar titleMtb;

  @NonNull
  public final VeilLayout vl;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private FragmentRiskReportFullReadOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aBtn, @NonNull ImageButton bBtn, @NonNull ImageButton cBtn,
      @NonNull NestedScrollView content, @NonNull ImageButton dBtn, @NonNull ImageButton eBtn,
      @NonNull ImageButton fBtn, @NonNull ImageButton gBtn, @NonNull ImageButton hBtn,
      @NonNull ImageButton iBtn, @NonNull ImageButton jBtn, @NonNull ImageButton kBtn,
      @NonNull MaterialToolbar titleMtb, @NonNull VeilLayout vl) {
    this.rootView = rootView;
    this.aBtn = aBtn;
    this.bBtn = bBtn;
    this.cBtn = cBtn;
    this.content = content;
    this.dBtn = dBtn;
    this.eBtn = eBtn;
    this.fBtn = fBtn;
    this.gBtn = gBtn;
    this.hBtn = hBtn;
    this.iBtn = iBtn;
    this.jBtn = jBtn;
    this.kBtn = kBtn;
    this.titleMtb = titleMtb;
    this.vl = vl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportFullReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFullReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attaching happens below, so bind gets the
    // layout root whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_risk_report_full_read_only, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFullReadOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view. The ids are checked in the constructor's argument order, a_btn first and vl last.
    missingId: {
      id = R.id.a_btn;
      ImageButton aBtn = ViewBindings.findChildViewById(rootView, id);
      if (aBtn == null) {
        break missingId;
      }

      id = R.id.b_btn;
      ImageButton bBtn = ViewBindings.findChildViewById(rootView, id);
      if (bBtn == null) {
        break missingId;
      }

      id = R.id.c_btn;
      ImageButton cBtn = ViewBindings.findChildViewById(rootView, id);
      if (cBtn == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.d_btn;
      ImageButton dBtn = ViewBindings.findChildViewById(rootView, id);
      if (dBtn == null) {
        break missingId;
      }

      id = R.id.e_btn;
      ImageButton eBtn = ViewBindings.findChildViewById(rootView, id);
      if (eBtn == null) {
        break missingId;
      }

      id = R.id.f_btn;
      ImageButton fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
        break missingId;
      }

      id = R.id.g_btn;
      ImageButton gBtn = ViewBindings.findChildViewById(rootView, id);
      if (gBtn == null) {
        break missingId;
      }

      id = R.id.h_btn;
      ImageButton hBtn = ViewBindings.findChildViewById(rootView, id);
      if (hBtn == null) {
        break missingId;
      }

      id = R.id.i_btn;
      ImageButton iBtn = ViewBindings.findChildViewById(rootView, id);
      if (iBtn == null) {
        break missingId;
      }

      id = R.id.j_btn;
      ImageButton jBtn = ViewBindings.findChildViewById(rootView, id);
      if (jBtn == null) {
        break missingId;
      }

      id = R.id.k_btn;
      ImageButton kBtn = ViewBindings.findChildViewById(rootView, id);
      if (kBtn == null) {
        break missingId;
      }

      id = R.id.title_mtb;
      MaterialToolbar titleMtb = ViewBindings.findChildViewById(rootView, id);
      if (titleMtb == null) {
        break missingId;
      }

      id = R.id.vl;
      // The lookup result is assigned straight to a VeilLayout variable. Because findChildViewById
      // is generic in its return type, a view of another class under this id fails here with
      // ClassCastException, not at the null check.
      VeilLayout vl = ViewBindings.findChildViewById(rootView, id);
      if (vl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, the only point where its type is checked.
      return new FragmentRiskReportFullReadOnlyBinding((LinearLayout) rootView, aBtn, bBtn, cBtn,
          content, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn, titleMtb, vl);
    }
    // For example, a missing title_mtb leaves id equal to R.id.title_mtb, and getResourceName
    // yields its package:id/title_mtb form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
