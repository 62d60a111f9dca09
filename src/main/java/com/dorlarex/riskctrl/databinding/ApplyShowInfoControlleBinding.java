/*
 * Holds typed references to the sixteen text widgets of the apply_show_info_controlle layout,
 * which sit under a NestedScrollView root, so callers can read and fill them without repeated
 * lookups. Callers either go through inflate, which builds the view tree and hands it to bind, or
 * call bind directly on a tree they already have. bind looks up every widget by id in a fixed
 * order and constructs the binding only once each lookup has succeeded. The first absent id ends
 * the lookups and is named in a NullPointerException. All fields are final and set once.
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
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

public final class ApplyShowInfoControlleBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is the view passed to bind, cast to
   * NestedScrollView, so the layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextTextView address;

  @NonNull
  public final NextTextView applyDate;

  @NonNull
  public final NextTextView comName;

  @NonNull
  public final NextTextView companyName;

  @NonNull
  public final NextTextView endTime;

  @NonNull
  public final NextTextView industryInfo;

  @NonNull
  public final NextTextView insurerName;

  @NonNull
  public final NextTextView insurerType;

  /**
   * linkCall, linkPerson and remark are ExpandableHintText while the other thirteen are
   * NextTextView; the declared type of each field decides the type its lookup in bind is assigned
   * to.
   */
  @NonNull
  public final ExpandableHintText linkCall;

  @NonNull
  public final ExpandableHintText linkPerson;

  @NonNull
  public final NextTextView policy;

  @NonNull
  public final ExpandableHintText remark;

  @NonNull
  public final NextTextView serviceDate;

  @NonNull
  public final NextTextView serviceTypeFirst;

  @NonNull
  public final NextTextView serviceTypeSecond;

  @NonNull
  public final NextTextView startTime;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the arguments are stored as given.
   */
  private ApplyShowInfoControlleBinding(@NonNull NestedScrollView rootView,
      @NonNull NextTextView address, @NonNull NextTextView applyDate,
      @NonNull NextTextView comName, @NonNull NextTextView companyName,
      @NonNull NextTextView endTime, @NonNull NextTextView industryInfo,
      @NonNull NextTextView insurerName, @NonNull NextTextView insurerType,
      @NonNull ExpandableHintText linkCall, @NonNull ExpandableHintText linkPerson,
      @NonNull NextTextView policy, @NonNull ExpandableHintText remark,
      @NonNull NextTextView serviceDate, @NonNull NextTextView serviceTypeFirst,
      @NonNull NextTextView serviceTypeSecond, @NonNull NextTextView startTime) {
    this.rootView = rootView;
    this.address = address;
    this.applyDate = applyDate;
    this.comName = comName;
    this.companyName = companyName;
    this.endTime = endTime;
    this.industryInfo = industryInfo;
    this.insurerName = insurerName;
    this.insurerType = insurerType;
    this.linkCall = linkCall;
    this.linkPerson = linkPerson;
    this.policy = policy;
    this.remark = remark;
    this.serviceDate = serviceDate;
    this.serviceTypeFirst = serviceTypeFirst;
    this.serviceTypeSecond = serviceTypeSecond;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing it is up to the caller.
   */
  @NonNull
  public static ApplyShowInfoControlleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyShowInfoControlleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to build the root's layout
    // params. With attaching on, inflate would return parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.apply_show_info_controlle, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyShowInfoControlleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below. Example: if policy is absent, the ten lookups before it succeed, id holds
    // R.id.policy at the break, and the message names that resource.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      NextTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.applyDate;
      NextTextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.comName;
      NextTextView comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.companyName;
      NextTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.endTime;
      NextTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.industryInfo;
      NextTextView industryInfo = ViewBindings.findChildViewById(rootView, id);
      if (industryInfo == null) {
        break missingId;
      }

      id = R.id.insurerName;
      NextTextView insurerName = ViewBindings.findChildViewById(rootView, id);
      if (insurerName == null) {
        break missingId;
      }

      id = R.id.insurerType;
      NextTextView insurerType = ViewBindings.findChildViewById(rootView, id);
      if (insurerType == null) {
        break missingId;
      }

      id = R.id.linkCall;
      ExpandableHintText linkCall = ViewBindings.findChildViewById(rootView, id);
      if (linkCall == null) {
        break missingId;
      }

      id = R.id.linkPerson;
      ExpandableHintText linkPerson = ViewBindings.findChildViewById(rootView, id);
      if (linkPerson == null) {
        break missingId;
      }

      id = R.id.policy;
      NextTextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.remark;
      ExpandableHintText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.serviceDate;
      NextTextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      // The layout ids serviceType_first and serviceType_second keep their underscores here, while
      // the fields use camel case.
      id = R.id.serviceType_first;
      NextTextView serviceTypeFirst = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeFirst == null) {
        break missingId;
      }

      id = R.id.serviceType_second;
      NextTextView serviceTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSecond == null) {
        break missingId;
      }

      id = R.id.startTime;
      NextTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ApplyShowInfoControlleBinding((NestedScrollView) rootView, address, applyDate,
          comName, companyName, endTime, industryInfo, insurerName, insurerType, linkCall,
          linkPerson, policy, remark, serviceDate, serviceTypeFirst, serviceTypeSecond, startTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
