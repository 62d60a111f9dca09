/*
 * Binds the fragment_risk_report_full_company_info_readonly layout, whose only bound view is its
 * LinearLayout root, exposed both as the root and as content. inflate creates the view and bind
 * wraps it. No child lookups take place, so no missing-id error can arise here.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskctrl.R;

public final class FragmentRiskReportFullCompanyInfoReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private FragmentRiskReportFullCompanyInfoReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskReportFullCompanyInfoReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFullCompanyInfoReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_risk_report_full_company_info_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFullCompanyInfoReadonlyBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else here would catch a null root: casting null
    // succeeds, and the constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other type.
    LinearLayout content = (LinearLayout) rootView;

    return new FragmentRiskReportFullCompanyInfoReadonlyBinding((LinearLayout) rootView, content);
  }
}
