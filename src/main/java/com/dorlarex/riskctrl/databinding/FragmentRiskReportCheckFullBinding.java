/*
 * View binding for the full check fragment layout, holding the root LinearLayout, a LinearLayout
 * with the content id and a MaterialToolbar. inflate builds the tree detached, attaches it if
 * asked, and hands the root to bind. bind looks up each required child in turn inside a labelled
 * block. The first missing child breaks out with its id still set, and that id becomes the
 * resource name in the thrown exception.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorlarex.riskctrl.R;

public final class FragmentRiskReportCheckFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentRiskReportCheckFullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull MaterialToolbar titleMtb) {
    this.rootView = rootView;
    this.content = content;
    this.titleMtb = titleMtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportCheckFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportCheckFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_risk_report_check_full, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportCheckFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView, in the order content then title_mtb; each null result ends
    // the block early.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_mtb;
      MaterialToolbar titleMtb = ViewBindings.findChildViewById(rootView, id);
      if (titleMtb == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentRiskReportCheckFullBinding((LinearLayout) rootView, content, titleMtb);
    }
    // id holds the lookup that failed. For example, it is title_mtb when content was found but the
    // toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
