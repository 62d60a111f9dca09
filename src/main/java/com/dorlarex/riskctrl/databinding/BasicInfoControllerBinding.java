/*
 * Binds the basic_info_controller layout, a ScrollView root with seventeen required child views:
 * twelve ExpandableHintText, four NextTextView and one AppCompatTextView. inflate builds the tree
 * from the layout, and bind resolves all seventeen by id. A binding is created only when every
 * view was found; otherwise bind throws, naming the first missing id. Each view is exposed as a
 * final public field for whatever screen holds the binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

public final class BasicInfoControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableHintText insuredNames;

  @NonNull
  public final ExpandableHintText insuredType;

  /**
   * The only AppCompatTextView among the fields, so bind checks the view found under id more
   * against that class rather than ExpandableHintText.
   */
  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final ExpandableHintText projDelegateInsuranceAgencyLinkName;

  @NonNull
  public final ExpandableHintText projDelegateInsuranceAgencyLinkNum;

  /**
   * One of four NextTextView fields; bind checks the view under each of these ids against
   * NextTextView, so the layout must declare that class or a subclass there or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final NextTextView projDelegateInsuranceAgencyName;

  @NonNull
  public final NextTextView projEndTime;

  @NonNull
  public final ExpandableHintText projKind;

  @NonNull
  public final ExpandableHintText projName;

  @NonNull
  public final ExpandableHintText projServiceAgencyLinkName;

  @NonNull
  public final ExpandableHintText projServiceAgencyLinkNum;

  @NonNull
  public final NextTextView projStartTime;

  @NonNull
  public final ExpandableHintText serviceLinkNum;

  @NonNull
  public final ExpandableHintText serviceName;

  @NonNull
  public final ExpandableHintText serviceOrder;

  @NonNull
  public final ExpandableHintText serviceWork;

  @NonNull
  public final NextTextView signInUrl;

  private BasicInfoControllerBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableHintText insuredNames, @NonNull ExpandableHintText insuredType,
      @NonNull AppCompatTextView more,
      @NonNull ExpandableHintText projDelegateInsuranceAgencyLinkName,
      @NonNull ExpandableHintText projDelegateInsuranceAgencyLinkNum,
      @NonNull NextTextView projDelegateInsuranceAgencyName, @NonNull NextTextView projEndTime,
      @NonNull ExpandableHintText projKind, @NonNull ExpandableHintText projName,
      @NonNull ExpandableHintText projServiceAgencyLinkName,
      @NonNull ExpandableHintText projServiceAgencyLinkNum, @NonNull NextTextView projStartTime,
      @NonNull ExpandableHintText serviceLinkNum, @NonNull ExpandableHintText serviceName,
      @NonNull ExpandableHintText serviceOrder, @NonNull ExpandableHintText serviceWork,
      @NonNull NextTextView signInUrl) {
    // The constructor is private, so only bind creates instances, and it does so only after all
    // seventeen lookups returned non-null views.
    this.rootView = rootView;
    this.insuredNames = insuredNames;
    this.insuredType = insuredType;
    this.more = more;
    this.projDelegateInsuranceAgencyLinkName = projDelegateInsuranceAgencyLinkName;
    this.projDelegateInsuranceAgencyLinkNum = projDelegateInsuranceAgencyLinkNum;
    this.projDelegateInsuranceAgencyName = projDelegateInsuranceAgencyName;
    this.projEndTime = projEndTime;
    this.projKind = projKind;
    this.projName = projName;
    this.projServiceAgencyLinkName = projServiceAgencyLinkName;
    this.projServiceAgencyLinkNum = projServiceAgencyLinkNum;
    this.projStartTime = projStartTime;
    this.serviceLinkNum = serviceLinkNum;
    this.serviceName = serviceName;
    this.serviceOrder = serviceOrder;
    this.serviceWork = serviceWork;
    this.signInUrl = signInUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.basic_info_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in field order from insuredNames to signInUrl, and the first null
    // breaks out with id left at that view. If projKind and serviceWork are both absent, only
    // projKind is reported, and the lookups after the failure are never made.
    missingId: {
      id = R.id.insuredNames;
      ExpandableHintText insuredNames = ViewBindings.findChildViewById(rootView, id);
      if (insuredNames == null) {
        break missingId;
      }

      id = R.id.insuredType;
      ExpandableHintText insuredType = ViewBindings.findChildViewById(rootView, id);
      if (insuredType == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.projDelegateInsuranceAgencyLinkName;
      // findChildViewById infers its result type from the declared variable, so the check against
      // ExpandableHintText happens at this assignment.
      ExpandableHintText projDelegateInsuranceAgencyLinkName = ViewBindings.findChildViewById(rootView, id);
      if (projDelegateInsuranceAgencyLinkName == null) {
        break missingId;
      }

      id = R.id.projDelegateInsuranceAgencyLinkNum;
      ExpandableHintText projDelegateInsuranceAgencyLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (projDelegateInsuranceAgencyLinkNum == null) {
        break missingId;
      }

      id = R.id.projDelegateInsuranceAgencyName;
      NextTextView projDelegateInsuranceAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (projDelegateInsuranceAgencyName == null) {
        break missingId;
      }

      id = R.id.projEndTime;
      NextTextView projEndTime = ViewBindings.findChildViewById(rootView, id);
      if (projEndTime == null) {
        break missingId;
      }

      id = R.id.projKind;
      ExpandableHintText projKind = ViewBindings.findChildViewById(rootView, id);
      if (projKind == null) {
        break missingId;
      }

      id = R.id.projName;
      ExpandableHintText projName = ViewBindings.findChildViewById(rootView, id);
      if (projName == null) {
        break missingId;
      }

      id = R.id.projServiceAgencyLinkName;
      ExpandableHintText projServiceAgencyLinkName = ViewBindings.findChildViewById(rootView, id);
      if (projServiceAgencyLinkName == null) {
        break missingId;
      }

      id = R.id.projServiceAgencyLinkNum;
      ExpandableHintText projServiceAgencyLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (projServiceAgencyLinkNum == null) {
        break missingId;
      }

      id = R.id.projStartTime;
      NextTextView projStartTime = ViewBindings.findChildViewById(rootView, id);
      if (projStartTime == null) {
        break missingId;
      }

      id = R.id.serviceLinkNum;
      ExpandableHintText serviceLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceLinkNum == null) {
        break missingId;
      }

      id = R.id.serviceName;
      ExpandableHintText serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceOrder;
      ExpandableHintText serviceOrder = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrder == null) {
        break missingId;
      }

      id = R.id.serviceWork;
      ExpandableHintText serviceWork = ViewBindings.findChildViewById(rootView, id);
      if (serviceWork == null) {
        break missingId;
      }

      id = R.id.signInUrl;
      NextTextView signInUrl = ViewBindings.findChildViewById(rootView, id);
      if (signInUrl == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly; many neighbours share the
      // ExpandableHintText type, so swapping two, such as serviceName and serviceOrder, still
      // compiles but binds those fields to each other's views. The cast also requires the root to
      // be a ScrollView.
      return new BasicInfoControllerBinding((ScrollView) rootView, insuredNames, insuredType, more,
          projDelegateInsuranceAgencyLinkName, projDelegateInsuranceAgencyLinkNum, projDelegateInsuranceAgencyName, projEndTime,
          projKind, projName, projServiceAgencyLinkName, projServiceAgencyLinkNum, projStartTime, serviceLinkNum, serviceName, serviceOrder,
          serviceWork, signInUrl);
    }
    // Runs only after a break; the message carries the full resource name of the first missing
    // view, for example one ending in signInUrl when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
