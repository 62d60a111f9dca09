/*
 * Binds the employee survey result dialog layout, a LinearLayout root holding two text views,
 * source and suggest. inflate builds the tree and passes it to bind, which finds both by id. If
 * either is missing, bind throws a NullPointerException naming it.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

@SuppressWarnings("all")
public final class DialogEmployeSurveyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView source;

  @NonNull
  public final AppCompatTextView suggest;

  private DialogEmployeSurveyResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView source, @NonNull AppCompatTextView suggest) {
    this.rootView = rootView;
    this.source = source;
    this.suggest = suggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeSurveyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeSurveyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind expects.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_employe_survey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeSurveyResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run source first, then suggest. Because id is updated before each search, a break
    // reports exactly the view not found.
    missingId: {
      id = R.id.source;
      AppCompatTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.suggest;
      AppCompatTextView suggest = ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here after both lookups passed.
      return new DialogEmployeSurveyResultBinding((LinearLayout) rootView, source, suggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
