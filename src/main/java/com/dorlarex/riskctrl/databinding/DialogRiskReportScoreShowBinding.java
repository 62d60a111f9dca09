/*
 * Wraps an inflated dialog layout whose root is a ScrollView and exposes eight typed children: a
 * SpiderChart, five MaterialTextView tips and two plain Buttons. Both inflate overloads end in
 * bind, and bind can also be given a root that was already inflated. bind finds each child by id
 * in the order the checks appear and returns a binding only after all eight lookups succeed. As a
 * result no public field is ever null, and a layout missing any id fails at once rather than
 * later, when a field is used.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvoza.jakshic.spiderchart.SpiderChart;
import com.dorlarex.riskctrl.R;

public final class DialogRiskReportScoreShowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpiderChart chart;

  @NonNull
  public final MaterialTextView heilightTip;

  @NonNull
  public final MaterialTextView othSuggestTip;

  @NonNull
  public final Button otherSgBtn;

  @NonNull
  public final MaterialTextView riskFileNoTip;

  @NonNull
  public final MaterialTextView riskSuggestTip;

  @NonNull
  public final MaterialTextView scoreTip;

  @NonNull
  public final Button shenheBtn;

  private DialogRiskReportScoreShowBinding(@NonNull ScrollView rootView,
      @NonNull SpiderChart chart, @NonNull MaterialTextView heilightTip,
      @NonNull MaterialTextView othSuggestTip, @NonNull Button otherSgBtn,
      @NonNull MaterialTextView riskFileNoTip, @NonNull MaterialTextView riskSuggestTip,
      @NonNull MaterialTextView scoreTip, @NonNull Button shenheBtn) {
    this.rootView = rootView;
    this.chart = chart;
    this.heilightTip = heilightTip;
    this.othSuggestTip = othSuggestTip;
    this.otherSgBtn = otherSgBtn;
    this.riskFileNoTip = riskFileNoTip;
    this.riskSuggestTip = riskSuggestTip;
    this.scoreTip = scoreTip;
    this.shenheBtn = shenheBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskReportScoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportScoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params because attach is false here; actual
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_risk_report_score_show, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportScoreShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The checks start with chart and end with shenhe_btn, and that order decides which id is
      // reported if several are missing.
      id = R.id.chart;
      SpiderChart chart = (SpiderChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.heilight_tip;
      MaterialTextView heilightTip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (heilightTip == null) {
        break missingId;
      }

      id = R.id.othSuggest_tip;
      MaterialTextView othSuggestTip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (othSuggestTip == null) {
        break missingId;
      }

      id = R.id.other_sg_btn;
      Button otherSgBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (otherSgBtn == null) {
        break missingId;
      }

      id = R.id.risk_file_no_tip;
      MaterialTextView riskFileNoTip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (riskFileNoTip == null) {
        break missingId;
      }

      id = R.id.risk_suggest_tip;
      MaterialTextView riskSuggestTip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (riskSuggestTip == null) {
        break missingId;
      }

      id = R.id.score_tip;
      MaterialTextView scoreTip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTip == null) {
        break missingId;
      }

      id = R.id.shenhe_btn;
      Button shenheBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shenheBtn == null) {
        break missingId;
      }

      // Casting the root requires the layout to declare a ScrollView as its top element; a
      // different root type throws ClassCastException.
      return new DialogRiskReportScoreShowBinding((ScrollView) rootView, chart, heilightTip,
          othSuggestTip, otherSgBtn, riskFileNoTip, riskSuggestTip, scoreTip, shenheBtn);
    }
    // id still holds the lookup that broke out of the block. If other_sg_btn is the only absent
    // view, it is reported even though chart, heilight_tip and othSuggest_tip were found before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
