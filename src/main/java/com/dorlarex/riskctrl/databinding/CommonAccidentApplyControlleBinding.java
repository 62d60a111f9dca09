/*
 * Binds the common_accident_apply_controlle layout, a NestedScrollView form with nineteen required
 * child views, to typed public fields. The views include text fields, editable hint fields and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind resolves every id in a
 * fixed order and returns a binding only if all nineteen views exist. Otherwise it throws a
 * NullPointerException whose message names the first id it could not find. Fields are final and
 * set once in the private constructor, so the binding keeps pointing at the same view instances
 * for its lifetime.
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

/**
 * A view binding class for the layout {@link com.dorlarex.riskctrl.R.layout#common_accident_apply_controlle}.
 */
public final class CommonAccidentApplyControlleBinding implements ViewBinding {
  /**
   * Not public like the child fields; callers reach it through getRoot, typed as NestedScrollView
   * to match the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextTextView address;

  @NonNull
  public final NextTextView comName;

  @NonNull
  public final ExpandableHintText companyLinkCall;

  @NonNull
  public final ExpandableHintText companyLinkPerson;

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

  @NonNull
  public final ExpandableHintText linkCall;

  @NonNull
  public final ExpandableHintText linkPerson;

  @NonNull
  public final NextTextView policyNo;

  @NonNull
  public final ExpandableHintText remark;

  /**
   * Field name is camel case, while bind looks it up by the id rv_training_materials.
   */
  @NonNull
  public final RecyclerView rvTrainingMaterials;

  @NonNull
  public final NextTextView selectCourse;

  @NonNull
  public final NextTextView serviceDate;

  @NonNull
  public final NextTextView serviceType;

  @NonNull
  public final NextTextView startTime;

  @NonNull
  public final NextTextView typeOfTrainingMaterials;

  private CommonAccidentApplyControlleBinding(@NonNull NestedScrollView rootView,
      @NonNull NextTextView address, @NonNull NextTextView comName,
      @NonNull ExpandableHintText companyLinkCall, @NonNull ExpandableHintText companyLinkPerson,
      @NonNull NextTextView companyName, @NonNull NextTextView endTime,
      @NonNull NextTextView industryInfo, @NonNull NextTextView insurerName,
      @NonNull NextTextView insurerType, @NonNull ExpandableHintText linkCall,
      @NonNull ExpandableHintText linkPerson, @NonNull NextTextView policyNo,
      @NonNull ExpandableHintText remark, @NonNull RecyclerView rvTrainingMaterials,
      @NonNull NextTextView selectCourse, @NonNull NextTextView serviceDate,
      @NonNull NextTextView serviceType, @NonNull NextTextView startTime,
      @NonNull NextTextView typeOfTrainingMaterials) {
    this.rootView = rootView;
    this.address = address;
    this.comName = comName;
    this.companyLinkCall = companyLinkCall;
    this.companyLinkPerson = companyLinkPerson;
    this.companyName = companyName;
    this.endTime = endTime;
    this.industryInfo = industryInfo;
    this.insurerName = insurerName;
    this.insurerType = insurerType;
    this.linkCall = linkCall;
    this.linkPerson = linkPerson;
    this.policyNo = policyNo;
    this.remark = remark;
    this.rvTrainingMaterials = rvTrainingMaterials;
    this.selectCourse = selectCourse;
    this.serviceDate = serviceDate;
    this.serviceType = serviceType;
    this.startTime = startTime;
    this.typeOfTrainingMaterials = typeOfTrainingMaterials;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccidentApplyControlleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccidentApplyControlleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, and false keeps the returned view the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.common_accident_apply_controlle, parent, false);
    // Attaching after inflation, not through the inflater, keeps root pointing at the inflated
    // layout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccidentApplyControlleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and each failure jumps past the return, leaving id set to the
    // failing view. With address present but comName missing, the error names comName, and no
    // later ids are checked.
    missingId: {
      id = R.id.address;
      NextTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.comName;
      NextTextView comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.companyLinkCall;
      ExpandableHintText companyLinkCall = ViewBindings.findChildViewById(rootView, id);
      if (companyLinkCall == null) {
        break missingId;
      }

      id = R.id.companyLinkPerson;
      ExpandableHintText companyLinkPerson = ViewBindings.findChildViewById(rootView, id);
      if (companyLinkPerson == null) {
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

      id = R.id.policyNo;
      NextTextView policyNo = ViewBindings.findChildViewById(rootView, id);
      if (policyNo == null) {
        break missingId;
      }

      id = R.id.remark;
      ExpandableHintText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // A failure here is reported under rv_training_materials, the resource name, not the field
      // name rvTrainingMaterials.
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

      id = R.id.serviceType;
      NextTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.startTime;
      NextTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.typeOfTrainingMaterials;
      NextTextView typeOfTrainingMaterials = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTrainingMaterials == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a NestedScrollView
      // makes this cast throw ClassCastException.
      return new CommonAccidentApplyControlleBinding((NestedScrollView) rootView, address, comName,
          companyLinkCall, companyLinkPerson, companyName, endTime, industryInfo, insurerName,
          insurerType, linkCall, linkPerson, policyNo, remark, rvTrainingMaterials, selectCourse,
          serviceDate, serviceType, startTime, typeOfTrainingMaterials);
    }
    // getResourceName turns the int id into its name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
