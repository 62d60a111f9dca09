/*
 * View binding for the fragment_risk_report_clo_read_only layout, rooted at a ScrollView. It
 * exposes four ImageButtons (a, b, c and j) plus the shenhe button, and two MaterialCardViews.
 * inflate inflates detached, optionally adds the root to parent, and calls bind. bind resolves
 * each child by id in a fixed order inside a labelled block, and the first lookup that returns
 * null aborts with a NullPointerException naming that id. content is not looked up; it is the root
 * ScrollView itself.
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

public final class FragmentRiskReportCloReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final ImageButton bBtn;

  @NonNull
  public final ImageButton cBtn;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageButton jBtn;

  @NonNull
  public final MaterialCardView jCard;

  @NonNull
  public final ImageButton shenheBtn;

  @NonNull
  public final MaterialCardView shenheCard;

  private FragmentRiskReportCloReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton aBtn, @NonNull ImageButton bBtn, @NonNull ImageButton cBtn,
      @NonNull ScrollView content, @NonNull ImageButton jBtn, @NonNull MaterialCardView jCard,
      @NonNull ImageButton shenheBtn, @NonNull MaterialCardView shenheCard) {
    this.rootView = rootView;
    this.aBtn = aBtn;
    this.bBtn = bBtn;
    this.cBtn = cBtn;
    this.content = content;
    this.jBtn = jBtn;
    this.jCard = jCard;
    this.shenheBtn = shenheBtn;
    this.shenheCard = shenheCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportCloReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportCloReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent supplies only layout params; attaching, if asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_risk_report_clo_read_only, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportCloReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order a_btn, b_btn, c_btn, j_btn, j_card, shenhe_btn, shenhe_card and
      // search below the root; the first null ends the block.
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

      // No lookup or null check: content is simply the root cast again, so a missing content view
      // is never reported.
      ScrollView content = (ScrollView) rootView;

      id = R.id.j_btn;
      ImageButton jBtn = ViewBindings.findChildViewById(rootView, id);
      if (jBtn == null) {
        break missingId;
      }

      id = R.id.j_card;
      MaterialCardView jCard = ViewBindings.findChildViewById(rootView, id);
      if (jCard == null) {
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

      // rootView and content receive the same ScrollView; a root of any other type fails with
      // ClassCastException.
      return new FragmentRiskReportCloReadOnlyBinding((ScrollView) rootView, aBtn, bBtn, cBtn,
          content, jBtn, jCard, shenheBtn, shenheCard);
    }
    // Example: if a_btn through j_btn resolve but j_card does not, id is still j_card and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
