/*
 * Binds the risk-check basic-info layout, a LinearLayout root with a content container and a
 * toolbar. inflate inflates it and calls bind, which looks up content and then title_mtb. bind
 * throws a NullPointerException naming the first one that is absent.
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

public final class FragmentBasicInfoRiskCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The content LinearLayout is only located here; what it holds is left to the code that uses the
   * binding.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentBasicInfoRiskCheckBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBasicInfoRiskCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoRiskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. The root is
    // added to the parent by hand when requested.
    View root = inflater.inflate(R.layout.fragment_basic_info_risk_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoRiskCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Reached only when both lookups succeeded. The root must itself be a LinearLayout or this
      // cast fails.
      return new FragmentBasicInfoRiskCheckBinding((LinearLayout) rootView, content, titleMtb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
