/*
 * Binds the fragment_risk_report_machine_read_only layout, whose root is a ScrollView that is also
 * exposed as content. bind finds three image buttons, then a button-and-card pair under j and
 * another under shenhe. It builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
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

public final class FragmentRiskReportMachineReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final ImageButton bBtn;

  @NonNull
  public final ImageButton cBtn;

  /**
   * The same instance as the root, set by a cast rather than a lookup.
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

  /**
   * Private; bind is the only path that supplies these views, all already checked non-null.
   */
  private FragmentRiskReportMachineReadOnlyBinding(@NonNull ScrollView rootView,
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
  public static FragmentRiskReportMachineReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportMachineReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_report_machine_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportMachineReadOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id set to the last id tried, which is the missing one. For
    // example, if shenhe_card were absent, every earlier lookup succeeds and id ends as
    // R.id.shenhe_card.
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

      // Because the cast happens here, a root that is not a ScrollView throws ClassCastException
      // before the remaining lookups run.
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

      // rootView is cast a second time, so the rootView and content fields hold the same object.
      return new FragmentRiskReportMachineReadOnlyBinding((ScrollView) rootView, aBtn, bBtn, cBtn,
          content, jBtn, jCard, shenheBtn, shenheCard);
    }
    // The id is resolved to a name only on failure, so the success path never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
