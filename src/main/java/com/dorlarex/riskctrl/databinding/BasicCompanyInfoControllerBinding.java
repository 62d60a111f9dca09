/*
 * Binds the basic_company_info_controller layout: a NestedScrollView root holding six
 * ExpandableHintText views. inflate creates the tree from the layout, and bind collects the six
 * views by id. bind returns a binding only when all six are present; otherwise it throws with the
 * name of the first absent id. The fields are final and set once in the private constructor, so a
 * binding keeps referring to the same views.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskctrl.R;

public final class BasicCompanyInfoControllerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandableHintText UnitServicedLinkName;

  @NonNull
  public final ExpandableHintText UnitServicedLinkNum;

  @NonNull
  public final ExpandableHintText companyAddress;

  @NonNull
  public final ExpandableHintText companyName;

  @NonNull
  public final ExpandableHintText reportNo;

  @NonNull
  public final ExpandableHintText tradeName;

  private BasicCompanyInfoControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableHintText UnitServicedLinkName,
      @NonNull ExpandableHintText UnitServicedLinkNum,
      @NonNull ExpandableHintText companyAddress, @NonNull ExpandableHintText companyName,
      @NonNull ExpandableHintText reportNo, @NonNull ExpandableHintText tradeName) {
    this.rootView = rootView;
    this.UnitServicedLinkName = UnitServicedLinkName;
    this.UnitServicedLinkNum = UnitServicedLinkNum;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.reportNo = reportNo;
    this.tradeName = tradeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicCompanyInfoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCompanyInfoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; the explicit addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.basic_company_info_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicCompanyInfoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in the order the fields are declared, and the first null breaks out with
    // id set to that view's id; a layout lacking both companyName and tradeName is reported as
    // missing companyName.
    missingId: {
      id = R.id.UnitServicedLinkName;
      ExpandableHintText UnitServicedLinkName = ViewBindings.findChildViewById(rootView, id);
      if (UnitServicedLinkName == null) {
        break missingId;
      }

      id = R.id.UnitServicedLinkNum;
      ExpandableHintText UnitServicedLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (UnitServicedLinkNum == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      ExpandableHintText companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyName;
      ExpandableHintText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.reportNo;
      ExpandableHintText reportNo = ViewBindings.findChildViewById(rootView, id);
      if (reportNo == null) {
        break missingId;
      }

      id = R.id.tradeName;
      ExpandableHintText tradeName = ViewBindings.findChildViewById(rootView, id);
      if (tradeName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new BasicCompanyInfoControllerBinding((NestedScrollView) rootView,
          UnitServicedLinkName, UnitServicedLinkNum, companyAddress, companyName, reportNo,
          tradeName);
    }
    // getResourceName yields the full package:type/entry name for the message; the exception type
    // is NullPointerException, so callers that catch it get this message rather than a plain null
    // dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
