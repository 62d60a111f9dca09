/*
 * Binds the read-only report layout whose root is a ScrollView. It exposes twelve ImageButtons,
 * two MaterialCardViews and the root again as content. inflate always inflates without attaching,
 * adds the root to parent only on request, then calls bind. bind looks up each child in a fixed
 * order; at the first id it cannot find, it stops and throws a NullPointerException naming that
 * id. Only bind can construct the type, so a returned instance always holds every view.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorlarex.riskctrl.R;

public final class FragmentRiskReportFullAndSimpleReadOnlyBinding implements ViewBinding {
  /**
   * Same object as content, because bind casts the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final ImageButton bBtn;

  @NonNull
  public final ImageButton cBtn;

  /**
   * Not a child lookup; it is the root view itself.
   */
  @NonNull
  public final ScrollView content;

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
  public final MaterialCardView jCard;

  @NonNull
  public final ImageButton kBtn;

  @NonNull
  public final ImageButton shenheBtn;

  @NonNull
  public final MaterialCardView shenheCard;

  /**
   * Private, so the only caller is bind, after all fourteen lookups have succeeded.
   */
  private FragmentRiskReportFullAndSimpleReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton aBtn, @NonNull ImageButton bBtn, @NonNull ImageButton cBtn,
      @NonNull ScrollView content, @NonNull ImageButton dBtn, @NonNull ImageButton eBtn,
      @NonNull ImageButton fBtn, @NonNull ImageButton gBtn, @NonNull ImageButton hBtn,
      @NonNull ImageButton iBtn, @NonNull ImageButton jBtn, @NonNull MaterialCardView jCard,
      @NonNull ImageButton kBtn, @NonNull ImageButton shenheBtn,
      @NonNull MaterialCardView shenheCard) {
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
    this.jCard = jCard;
    this.kBtn = kBtn;
    this.shenheBtn = shenheBtn;
    this.shenheCard = shenheCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportFullAndSimpleReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, so the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFullAndSimpleReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the add happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_risk_report_full_and_simple_read_only, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFullAndSimpleReadOnlyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so the reported id is the first absent one even if several
    // are missing.
    missingId: {
      id = R.id.a_btn;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches.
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

      // A plain cast with no check: if the root is not a ScrollView this throws
      // ClassCastException, but only after the first three buttons were found.
      ScrollView content = (ScrollView) rootView;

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

      id = R.id.j_card;
      // The card lookup is typed by the assignment, so a view of the wrong class under this id
      // fails with ClassCastException rather than the missing-id error.
      MaterialCardView jCard = ViewBindings.findChildViewById(rootView, id);
      if (jCard == null) {
        break missingId;
      }

      id = R.id.k_btn;
      ImageButton kBtn = ViewBindings.findChildViewById(rootView, id);
      if (kBtn == null) {
        break missingId;
      }

      id = R.id.shenhe_btn;
      ImageButton shenheBtn = ViewBindings.findChildViewById(rootView, id);
      if (shenheBtn == null) {
        break missingId;
      }

      id = R.id.shenhe_card;
      MaterialCardView shenheCard = ViewBindings.findChildViewById(rootView, id);
      if (shenheCard == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields.
      return new FragmentRiskReportFullAndSimpleReadOnlyBinding((ScrollView) rootView, aBtn, bBtn,
          cBtn, content, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, jCard, kBtn, shenheBtn,
          shenheCard);
    }
    // getResourceName yields the full package:type/entry form, so a missing shenhe_card is
    // reported with its id type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
