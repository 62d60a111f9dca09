/*
 * View binding for the fragment_risk_report_fire_danger_read_only layout, rooted at a ScrollView.
 * It exposes the a, b, c and shenhe ImageButtons and the b and shenhe MaterialCardViews. inflate
 * inflates detached, optionally adds the root to parent, and calls bind. bind resolves each child
 * by id in a fixed order inside a labelled block, and the first one missing aborts with a
 * NullPointerException naming its resource. content is not looked up; it is the root ScrollView
 * itself.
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

public final class FragmentRiskReportFireDangerReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final ImageButton bBtn;

  @NonNull
  public final MaterialCardView bCard;

  @NonNull
  public final ImageButton cBtn;

  /**
   * The same object as rootView rather than a child found by id.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageButton shenheBtn;

  @NonNull
  public final MaterialCardView shenheCard;

  private FragmentRiskReportFireDangerReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton aBtn, @NonNull ImageButton bBtn, @NonNull MaterialCardView bCard,
      @NonNull ImageButton cBtn, @NonNull ScrollView content, @NonNull ImageButton shenheBtn,
      @NonNull MaterialCardView shenheCard) {
    this.rootView = rootView;
    this.aBtn = aBtn;
    this.bBtn = bBtn;
    this.bCard = bCard;
    this.cBtn = cBtn;
    this.content = content;
    this.shenheBtn = shenheBtn;
    this.shenheCard = shenheCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportFireDangerReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFireDangerReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent contributes only layout params.
    View root = inflater.inflate(R.layout.fragment_risk_report_fire_danger_read_only, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFireDangerReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups: a_btn, b_btn, b_card, c_btn, shenhe_btn, shenhe_card, each searched
      // below the root; the first null stops the chain.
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

      id = R.id.b_card;
      MaterialCardView bCard = ViewBindings.findChildViewById(rootView, id);
      if (bCard == null) {
        break missingId;
      }

      id = R.id.c_btn;
      ImageButton cBtn = ViewBindings.findChildViewById(rootView, id);
      if (cBtn == null) {
        break missingId;
      }

      // content skips the lookup and null check because it is just the root cast to ScrollView.
      ScrollView content = (ScrollView) rootView;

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

      // rootView and content receive the same ScrollView; a root of another type throws
      // ClassCastException.
      return new FragmentRiskReportFireDangerReadOnlyBinding((ScrollView) rootView, aBtn, bBtn,
          bCard, cBtn, content, shenheBtn, shenheCard);
    }
    // Example: if every view up to c_btn is found but shenhe_btn is not, id is shenhe_btn and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
