/*
 * Gives typed, ready-found references to the views of the dialog_risk_check_score_show layout. An
 * instance comes from an inflate method, which inflates that layout and hands its root to bind, or
 * from calling bind directly on a root that is already inflated. bind looks up each required child
 * by ID in a fixed order and passes them all to the private constructor, so every public field is
 * set once and never reassigned. If any child is absent, no instance is made and a
 * NullPointerException names the first missing ID.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvoza.jakshic.spiderchart.SpiderChart;
import com.dorlarex.riskctrl.R;

public final class DialogRiskCheckScoreShowBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached only through getRoot. bind casts the given root to
   * ScrollView, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id entry and stays the
   * same view object for the life of this binding.
   */
  @NonNull
  public final AppCompatTextView btnDownload;

  /**
   * Declared as SpiderChart, so bind hands the view over already cast to that class, and a
   * different view under R.id.chart fails in bind rather than at first use.
   */
  @NonNull
  public final SpiderChart chart;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The six line fields are typed as plain View, so any view class under line_1 to line_6 is
   * accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final MaterialTextView othSuggestTip;

  @NonNull
  public final MaterialTextView riskFileNoTip;

  @NonNull
  public final MaterialTextView scoreTip;

  /**
   * Field names drop the underscores of their IDs: t1 comes from t_1 and t11 from t_1_1, and the
   * other pairs follow the same pattern.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t21;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t31;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t41;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t51;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t61;

  @NonNull
  public final MaterialTextView title1;

  @NonNull
  public final MaterialTextView title2;

  /**
   * Private, so an instance exists only after bind has found all 26 children; it stores each
   * argument without checks.
   */
  private DialogRiskCheckScoreShowBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnDownload, @NonNull SpiderChart chart,
      @NonNull ConstraintLayout cl, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull MaterialTextView othSuggestTip, @NonNull MaterialTextView riskFileNoTip,
      @NonNull MaterialTextView scoreTip, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t2, @NonNull TextView t21, @NonNull TextView t3, @NonNull TextView t31,
      @NonNull TextView t4, @NonNull TextView t41, @NonNull TextView t5, @NonNull TextView t51,
      @NonNull TextView t6, @NonNull TextView t61, @NonNull MaterialTextView title1,
      @NonNull MaterialTextView title2) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.chart = chart;
    this.cl = cl;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.othSuggestTip = othSuggestTip;
    this.riskFileNoTip = riskFileNoTip;
    this.scoreTip = scoreTip;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t21 = t21;
    this.t3 = t3;
    this.t31 = t31;
    this.t4 = t4;
    this.t41 = t41;
    this.t5 = t5;
    this.t51 = t51;
    this.t6 = t6;
    this.t61 = t61;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no LayoutParams from a parent and the returned
   * view is not attached anywhere.
   */
  @NonNull
  public static DialogRiskCheckScoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskCheckScoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false keeps it
    // detached; attaching happens by hand below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_risk_check_score_show, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskCheckScoreShowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The block ends either at its return, after every lookup succeeded, or at a break; code after
    // the block runs only on a break, with id still holding the ID whose lookup gave null.
    missingId: {
      // Each step sets id before its lookup so the error reports the right entry: if btn_download
      // and chart are found but cl is not, id equals R.id.cl at the break.
      id = R.id.btn_download;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.chart;
      SpiderChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.othSuggest_tip;
      MaterialTextView othSuggestTip = ViewBindings.findChildViewById(rootView, id);
      if (othSuggestTip == null) {
        break missingId;
      }

      id = R.id.risk_file_no_tip;
      MaterialTextView riskFileNoTip = ViewBindings.findChildViewById(rootView, id);
      if (riskFileNoTip == null) {
        break missingId;
      }

      id = R.id.score_tip;
      MaterialTextView scoreTip = ViewBindings.findChildViewById(rootView, id);
      if (scoreTip == null) {
        break missingId;
      }

      // When several views are missing, only the first in this order is reported, so a later gap
      // shows up only after the earlier one is filled.
      id = R.id.t_1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t_1_1;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t_2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t_2_1;
      TextView t21 = ViewBindings.findChildViewById(rootView, id);
      if (t21 == null) {
        break missingId;
      }

      id = R.id.t_3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t_3_1;
      TextView t31 = ViewBindings.findChildViewById(rootView, id);
      if (t31 == null) {
        break missingId;
      }

      id = R.id.t_4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t_4_1;
      TextView t41 = ViewBindings.findChildViewById(rootView, id);
      if (t41 == null) {
        break missingId;
      }

      id = R.id.t_5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t_5_1;
      TextView t51 = ViewBindings.findChildViewById(rootView, id);
      if (t51 == null) {
        break missingId;
      }

      id = R.id.t_6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t_6_1;
      TextView t61 = ViewBindings.findChildViewById(rootView, id);
      if (t61 == null) {
        break missingId;
      }

      id = R.id.title_1;
      MaterialTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      MaterialTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the cast requires the layout root to be a
      // ScrollView.
      return new DialogRiskCheckScoreShowBinding((ScrollView) rootView, btnDownload, chart, cl,
          line1, line2, line3, line4, line5, line6, othSuggestTip, riskFileNoTip, scoreTip, t1, t11,
          t2, t21, t3, t31, t4, t41, t5, t51, t6, t61, title1, title2);
    }
    // Turns the numeric ID into a name of the form package:id/entry for the message; the thrown
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
