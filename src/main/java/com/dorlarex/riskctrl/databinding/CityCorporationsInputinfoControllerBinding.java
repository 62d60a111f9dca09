/*
 * Binds the city_corporations_inputinfo_controller form layout, a NestedScrollView holding twelve
 * required child views, to public final fields. inflate builds the tree and always finishes in
 * bind. bind resolves the twelve ids one after another and only constructs the binding once every
 * lookup has returned a view. If any lookup fails, bind throws a NullPointerException naming the
 * first missing id in lookup order, so a caller never gets a partly filled binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

/**
 * A view binding class for the layout {@link com.dorlarex.riskctrl.R.layout#city_corporations_inputinfo_controller}.
 */
public final class CityCorporationsInputinfoControllerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a NestedScrollView; bind casts the root to that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextTextView projContractUrl;

  @NonNull
  public final ExpandableHintText projExpenditure;

  @NonNull
  public final ExpandableHintText projFeeNo;

  @NonNull
  public final ExpandableHintText projFeeSec;

  @NonNull
  public final ExpandableHintText projFeeSub;

  @NonNull
  public final NextTextView projPaymentVoucherUrl;

  @NonNull
  public final ExpandableHintText projSettingTime;

  @NonNull
  public final NextTextView responseScore;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView titleAssessment;

  @NonNull
  public final TextView titleFee;

  @NonNull
  public final NextTextView workResponseScore;

  private CityCorporationsInputinfoControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull NextTextView projContractUrl, @NonNull ExpandableHintText projExpenditure,
      @NonNull ExpandableHintText projFeeNo, @NonNull ExpandableHintText projFeeSec,
      @NonNull ExpandableHintText projFeeSub, @NonNull NextTextView projPaymentVoucherUrl,
      @NonNull ExpandableHintText projSettingTime, @NonNull NextTextView responseScore,
      @NonNull Button save, @NonNull TextView titleAssessment, @NonNull TextView titleFee,
      @NonNull NextTextView workResponseScore) {
    this.rootView = rootView;
    this.projContractUrl = projContractUrl;
    this.projExpenditure = projExpenditure;
    this.projFeeNo = projFeeNo;
    this.projFeeSec = projFeeSec;
    this.projFeeSub = projFeeSub;
    this.projPaymentVoucherUrl = projPaymentVoucherUrl;
    this.projSettingTime = projSettingTime;
    this.responseScore = responseScore;
    this.save = save;
    this.titleAssessment = titleAssessment;
    this.titleFee = titleFee;
    this.workResponseScore = workResponseScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CityCorporationsInputinfoControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityCorporationsInputinfoControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of the parent, which bind needs; the
    // parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.city_corporations_inputinfo_controller, parent, false);
    // Attachment is done here instead of by the inflater so the return value stays the inflated
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityCorporationsInputinfoControllerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first null. If projFeeSec and save are both missing, the loop never
    // reaches save, and the error names projFeeSec. Each id is written to id before its lookup, so
    // the error lines read the right one.
    missingId: {
      id = R.id.projContractUrl;
      NextTextView projContractUrl = ViewBindings.findChildViewById(rootView, id);
      if (projContractUrl == null) {
        break missingId;
      }

      id = R.id.projExpenditure;
      ExpandableHintText projExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (projExpenditure == null) {
        break missingId;
      }

      id = R.id.projFeeNo;
      ExpandableHintText projFeeNo = ViewBindings.findChildViewById(rootView, id);
      if (projFeeNo == null) {
        break missingId;
      }

      id = R.id.projFeeSec;
      ExpandableHintText projFeeSec = ViewBindings.findChildViewById(rootView, id);
      if (projFeeSec == null) {
        break missingId;
      }

      id = R.id.projFeeSub;
      ExpandableHintText projFeeSub = ViewBindings.findChildViewById(rootView, id);
      if (projFeeSub == null) {
        break missingId;
      }

      id = R.id.projPaymentVoucherUrl;
      NextTextView projPaymentVoucherUrl = ViewBindings.findChildViewById(rootView, id);
      if (projPaymentVoucherUrl == null) {
        break missingId;
      }

      id = R.id.projSettingTime;
      ExpandableHintText projSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (projSettingTime == null) {
        break missingId;
      }

      id = R.id.responseScore;
      NextTextView responseScore = ViewBindings.findChildViewById(rootView, id);
      if (responseScore == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleAssessment;
      TextView titleAssessment = ViewBindings.findChildViewById(rootView, id);
      if (titleAssessment == null) {
        break missingId;
      }

      id = R.id.titleFee;
      TextView titleFee = ViewBindings.findChildViewById(rootView, id);
      if (titleFee == null) {
        break missingId;
      }

      id = R.id.workResponseScore;
      NextTextView workResponseScore = ViewBindings.findChildViewById(rootView, id);
      if (workResponseScore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast requires a NestedScrollView
      // root, or ClassCastException is thrown.
      return new CityCorporationsInputinfoControllerBinding((NestedScrollView) rootView,
          projContractUrl, projExpenditure, projFeeNo, projFeeSec, projFeeSub,
          projPaymentVoucherUrl, projSettingTime, responseScore, save, titleAssessment, titleFee,
          workResponseScore);
    }
    // Converts the failing id to its resource name for the message, which makes a layout and
    // binding mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
