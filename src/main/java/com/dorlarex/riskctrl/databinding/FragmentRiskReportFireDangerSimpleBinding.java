/*
 * View binding for the simple fire-danger fragment layout, holding the root LinearLayout, a
 * content LinearLayout and a MaterialToolbar. inflate inflates detached, adds the root to parent
 * when attachToParent is true, and passes it to bind. bind looks up content and then title_mtb
 * inside a labelled block. The first missing one breaks out with its id retained, and that id is
 * reported by resource name in a NullPointerException.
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

public final class FragmentRiskReportFireDangerSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentRiskReportFireDangerSimpleBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRiskReportFireDangerSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFireDangerSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot means parent only supplies layout params; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.fragment_risk_report_fire_danger_simple, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFireDangerSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so after a break id identifies the view that was absent.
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

      // Casting the root requires a LinearLayout at the top of the layout; another type fails with
      // ClassCastException.
      return new FragmentRiskReportFireDangerSimpleBinding((LinearLayout) rootView, content,
          titleMtb);
    }
    // Example: with content present and title_mtb absent, the exception names the title_mtb
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
