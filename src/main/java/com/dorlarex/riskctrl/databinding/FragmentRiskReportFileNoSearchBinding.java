/*
 * View binding for a layout whose root is itself the RecyclerView, so binding needs no child
 * lookups. inflate inflates the view detached, optionally adds it to parent, and passes it to
 * bind, which casts the root. rootView and recyclerView end up as the same object.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskctrl.R;

public final class FragmentRiskReportFileNoSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRiskReportFileNoSearchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportFileNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFileNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_risk_report_file_no_search, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFileNoSearchBinding bind(@NonNull View rootView) {
    // Checked explicitly, because no lookup touches rootView before the cast; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException rather than a
    // missing-id exception.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentRiskReportFileNoSearchBinding((RecyclerView) rootView, recyclerView);
  }
}
