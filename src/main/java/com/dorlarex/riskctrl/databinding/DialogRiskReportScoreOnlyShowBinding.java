/*
 * Wraps an inflated dialog layout whose root is a ScrollView and exposes seven typed children: a
 * download text button, a SpiderChart and five MaterialTextView tips. The inflate methods create
 * the layout and then pass its root to bind, and bind can also be called directly on an existing
 * root. bind checks every id in a fixed order and creates the binding only when all seven are
 * found, so every public field of an instance is non-null. The first missing id ends the call with
 * a NullPointerException that names that resource.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvoza.jakshic.spiderchart.SpiderChart;
import com.dorlarex.riskctrl.R;

public final class DialogRiskReportScoreOnlyShowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final SpiderChart chart;

  @NonNull
  public final MaterialTextView heilightTip;

  @NonNull
  public final MaterialTextView othSuggestTip;

  @NonNull
  public final MaterialTextView riskFileNoTip;

  @NonNull
  public final MaterialTextView riskSuggestTip;

  @NonNull
  public final MaterialTextView scoreTip;

  private DialogRiskReportScoreOnlyShowBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnDownload, @NonNull SpiderChart chart,
      @NonNull MaterialTextView heilightTip, @NonNull MaterialTextView othSuggestTip,
      @NonNull MaterialTextView riskFileNoTip, @NonNull MaterialTextView riskSuggestTip,
      @NonNull MaterialTextView scoreTip) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.chart = chart;
    this.heilightTip = heilightTip;
    this.othSuggestTip = othSuggestTip;
    this.riskFileNoTip = riskFileNoTip;
    this.riskSuggestTip = riskSuggestTip;
    this.scoreTip = scoreTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is attached nowhere;
   * the caller places getRoot() into a container or dialog.
   */
  @NonNull
  public static DialogRiskReportScoreOnlyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportScoreOnlyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent, and attaching is left to the step below, so the layout's own root is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_risk_report_score_only_show, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportScoreOnlyShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_download;
      AppCompatTextView btnDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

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

      // This cast needs the layout root to be a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogRiskReportScoreOnlyShowBinding((ScrollView) rootView, btnDownload, chart,
          heilightTip, othSuggestTip, riskFileNoTip, riskSuggestTip, scoreTip);
    }
    // Reached only through a break, so id holds the first failed lookup in check order. For
    // example, if both chart and score_tip were absent, chart is reported because it is checked
    // first. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
