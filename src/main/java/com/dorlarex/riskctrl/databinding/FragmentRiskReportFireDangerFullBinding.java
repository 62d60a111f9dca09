/*
 * View binding for the full fire-danger fragment layout, holding the root LinearLayout, a content
 * LinearLayout and a MaterialToolbar. inflate inflates without attaching, adds the root to parent
 * when asked, and then calls bind. bind looks up content and then title_mtb below the root inside
 * a labelled block. A failed lookup breaks out with its id kept, and the id is turned into a
 * resource name for the NullPointerException.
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

public final class FragmentRiskReportFireDangerFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentRiskReportFireDangerFullBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRiskReportFireDangerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFireDangerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while still using parent's layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_risk_report_fire_danger_full, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFireDangerFullBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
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

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new FragmentRiskReportFireDangerFullBinding((LinearLayout) rootView, content, titleMtb);
    }
    // Example: if content is absent, the block breaks at once and the message names content, even
    // if title_mtb exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
