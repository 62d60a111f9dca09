/*
 * View binding for apply_show_info_activity: a NestedScrollView root with 21 required child views.
 * There are 15 NextTextView fields, five ExpandableHintText fields and one RecyclerView. inflate
 * inflates without attaching, optionally adds the view to a parent, and passes it to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first ID not found.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

public final class ApplyShowInfoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object passed to bind, cast to NestedScrollView.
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

  /**
   * ExpandableHintText fields: this one and insuranceCompanyContactNumber, linkCall, linkPerson
   * and remark. Every other text field is a NextTextView.
   */
  @NonNull
  public final ExpandableHintText insuranceCompanyContact;

  @NonNull
  public final ExpandableHintText insuranceCompanyContactNumber;

  @NonNull
  public final NextTextView insurerName;

  @NonNull
  public final NextTextView insurerType;

  @NonNull
  public final ExpandableHintText linkCall;

  @NonNull
  public final ExpandableHintText linkPerson;

  @NonNull
  public final NextTextView policy;

  @NonNull
  public final ExpandableHintText remark;

  /**
   * The only list view in the binding. This class only holds the reference and sets up no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvTrainingMaterials;

  @NonNull
  public final NextTextView selectCourse;

  @NonNull
  public final NextTextView serviceDate;

  @NonNull
  public final NextTextView serviceTypeFirst;

  @NonNull
  public final NextTextView serviceTypeSecond;

  @NonNull
  public final NextTextView startTime;

  @NonNull
  public final NextTextView typeOfTrainingMaterials;

  /**
   * Receives views already found by bind, in the same order as the lookups there. It does no
   * checks of its own.
   */
  private ApplyShowInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull NextTextView address, @NonNull NextTextView applyDate, @NonNull NextTextView comName,
      @NonNull NextTextView companyName, @NonNull NextTextView endTime,
      @NonNull NextTextView industryInfo, @NonNull ExpandableHintText insuranceCompanyContact,
      @NonNull ExpandableHintText insuranceCompanyContactNumber,
      @NonNull NextTextView insurerName, @NonNull NextTextView insurerType,
      @NonNull ExpandableHintText linkCall, @NonNull ExpandableHintText linkPerson,
      @NonNull NextTextView policy, @NonNull ExpandableHintText remark,
      @NonNull RecyclerView rvTrainingMaterials, @NonNull NextTextView selectCourse,
      @NonNull NextTextView serviceDate, @NonNull NextTextView serviceTypeFirst,
      @NonNull NextTextView serviceTypeSecond, @NonNull NextTextView startTime,
      @NonNull NextTextView typeOfTrainingMaterials) {
    this.rootView = rootView;
    this.address = address;
    this.applyDate = applyDate;
    this.comName = comName;
    this.companyName = companyName;
    this.endTime = endTime;
    this.industryInfo = industryInfo;
    this.insuranceCompanyContact = insuranceCompanyContact;
    this.insuranceCompanyContactNumber = insuranceCompanyContactNumber;
    this.insurerName = insurerName;
    this.insurerType = insurerType;
    this.linkCall = linkCall;
    this.linkPerson = linkPerson;
    this.policy = policy;
    this.remark = remark;
    this.rvTrainingMaterials = rvTrainingMaterials;
    this.selectCourse = selectCourse;
    this.serviceDate = serviceDate;
    this.serviceTypeFirst = serviceTypeFirst;
    this.serviceTypeSecond = serviceTypeSecond;
    this.startTime = startTime;
    this.typeOfTrainingMaterials = typeOfTrainingMaterials;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyShowInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyShowInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view below, so bind always gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.apply_show_info_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyShowInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, break missingId leaves
    // the block with id still naming that view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure. Example: if address is found but
      // applyDate is missing, id is R.id.applyDate and no later view is searched.
      id = R.id.address;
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

      // The layout IDs here are snake_case while the fields are camelCase. Renaming a layout ID
      // means changing this constant, or bind fails at runtime.
      id = R.id.insurance_company_contact;
      ExpandableHintText insuranceCompanyContact = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyContact == null) {
        break missingId;
      }

      id = R.id.insurance_company_contact_number;
      ExpandableHintText insuranceCompanyContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyContactNumber == null) {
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

      // The cast target is RecyclerView. If the layout uses another view type under this ID, the
      // assignment fails with ClassCastException rather than the missing-ID error.
      id = R.id.rv_training_materials;
      RecyclerView rvTrainingMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainingMaterials == null) {
        break missingId;
      }

      id = R.id.selectCourse;
      NextTextView selectCourse = ViewBindings.findChildViewById(rootView, id);
      if (selectCourse == null) {
        break missingId;
      }

      id = R.id.serviceDate;
      NextTextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      // serviceType_first and serviceType_second are two separate required IDs. Removing either
      // from the layout makes bind throw.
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

      // Last required lookup. Passing this check means all 21 views were found.
      id = R.id.typeOfTrainingMaterials;
      NextTextView typeOfTrainingMaterials = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTrainingMaterials == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. A layout with a different root type fails here even
      // when all children exist.
      return new ApplyShowInfoActivityBinding((NestedScrollView) rootView, address, applyDate,
          comName, companyName, endTime, industryInfo, insuranceCompanyContact,
          insuranceCompanyContactNumber, insurerName, insurerType, linkCall, linkPerson, policy,
          remark, rvTrainingMaterials, selectCourse, serviceDate, serviceTypeFirst,
          serviceTypeSecond, startTime, typeOfTrainingMaterials);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
