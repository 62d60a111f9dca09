/*
 * View binding for the simple check fragment layout, holding the root LinearLayout, a content
 * LinearLayout and a MaterialToolbar. inflate builds the tree detached, optionally adds it to
 * parent, then calls bind. bind resolves content and then title_mtb inside a labelled block. A
 * missing view breaks out with that id kept, and the id is turned into a resource name for the
 * exception message.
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

public final class FragmentRiskReportCheckSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentRiskReportCheckSimpleBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRiskReportCheckSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportCheckSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout params; attaching, if
    // requested, is a separate addView.
    View root = inflater.inflate(R.layout.fragment_risk_report_check_simple, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportCheckSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so after a break id names exactly the view that
    // was absent.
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

      // Casting the root requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new FragmentRiskReportCheckSimpleBinding((LinearLayout) rootView, content, titleMtb);
    }
    // Example: if content resolves but title_mtb does not, the message reports the title_mtb
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
