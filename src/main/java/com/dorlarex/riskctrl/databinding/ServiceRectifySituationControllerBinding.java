/*
 * Binds the service_rectify_situation_controller layout, a LinearLayout root containing two
 * ExpandableHintText views, hiddenRectifyLinkNum and hiddenRectifyName. inflate produces the root
 * and calls bind, which finds both views by ID and throws before building the binding if either is
 * missing.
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

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskctrl.R;

public final class ServiceRectifySituationControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHintText hiddenRectifyLinkNum;

  @NonNull
  public final ExpandableHintText hiddenRectifyName;

  private ServiceRectifySituationControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHintText hiddenRectifyLinkNum,
      @NonNull ExpandableHintText hiddenRectifyName) {
    this.rootView = rootView;
    this.hiddenRectifyLinkNum = hiddenRectifyLinkNum;
    this.hiddenRectifyName = hiddenRectifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRectifySituationControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRectifySituationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by the addView
    // call when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_rectify_situation_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRectifySituationControllerBinding bind(@NonNull View rootView) {
    int id;
    // hiddenRectifyLinkNum is searched first, so if both views are missing the exception names
    // hiddenRectifyLinkNum; id is updated before each search to make this work.
    missingId: {
      id = R.id.hiddenRectifyLinkNum;
      ExpandableHintText hiddenRectifyLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRectifyLinkNum == null) {
        break missingId;
      }

      id = R.id.hiddenRectifyName;
      ExpandableHintText hiddenRectifyName = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRectifyName == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ServiceRectifySituationControllerBinding((LinearLayout) rootView,
          hiddenRectifyLinkNum, hiddenRectifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
