/*
 * Binds the service_content_controller layout to twenty-five typed view fields under a ScrollView
 * root: nine ExpandableHintText and sixteen NextTextView. Either inflate overload inflates the
 * layout and passes its root to bind, which looks each view up by ID in the character-code order
 * of the ID names. It stops at the first absent view to throw a NullPointerException naming it,
 * and otherwise passes all twenty-five views to the private constructor. Field, parameter and
 * lookup order all match, and each field is final, so a binding is complete from creation.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

/**
 * Each public field holds the view found under the R.id entry of the same name; instances exist
 * only through bind.
 */
public final class ServiceContentControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableHintText detectionObject;

  @NonNull
  public final NextTextView planDetail;

  @NonNull
  public final ExpandableHintText safeAdminControl;

  @NonNull
  public final NextTextView safeAdminControlImg;

  @NonNull
  public final ExpandableHintText safeCondition;

  @NonNull
  public final NextTextView safeConditionImg;

  @NonNull
  public final NextTextView sceneUrl;

  @NonNull
  public final ExpandableHintText serviceCondiDescribe;

  @NonNull
  public final ExpandableHintText serviceCondition;

  @NonNull
  public final ExpandableHintText serviceContent;

  @NonNull
  public final ExpandableHintText serviceDescribe;

  @NonNull
  public final NextTextView serviceForm;

  @NonNull
  public final NextTextView serviceOtherUrl;

  @NonNull
  public final NextTextView serviceProcessUrl;

  @NonNull
  public final NextTextView serviceQuestionList;

  @NonNull
  public final NextTextView serviceResultUrl;

  @NonNull
  public final NextTextView serviceRiskAssessmentList;

  @NonNull
  public final NextTextView serviceSafeEvaluationUrl;

  @NonNull
  public final NextTextView serviceSafetyType;

  @NonNull
  public final NextTextView serviceSecurityLevel;

  @NonNull
  public final ExpandableHintText serviceSecurityScore;

  @NonNull
  public final NextTextView servicedUnitCooperatedDegree;

  @NonNull
  public final NextTextView trainContentUrl;

  @NonNull
  public final NextTextView trainPersons;

  @NonNull
  public final ExpandableHintText trainedPhoneNum;

  /**
   * Parameters are positional and many share the type NextTextView, so swapping two arguments
   * still compiles but stores views in the wrong fields; keep this list, the assignments and the
   * call in bind in the same order.
   */
  private ServiceContentControllerBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableHintText detectionObject, @NonNull NextTextView planDetail,
      @NonNull ExpandableHintText safeAdminControl,
      @NonNull NextTextView safeAdminControlImg, @NonNull ExpandableHintText safeCondition,
      @NonNull NextTextView safeConditionImg, @NonNull NextTextView sceneUrl,
      @NonNull ExpandableHintText serviceCondiDescribe,
      @NonNull ExpandableHintText serviceCondition, @NonNull ExpandableHintText serviceContent,
      @NonNull ExpandableHintText serviceDescribe, @NonNull NextTextView serviceForm,
      @NonNull NextTextView serviceOtherUrl, @NonNull NextTextView serviceProcessUrl,
      @NonNull NextTextView serviceQuestionList, @NonNull NextTextView serviceResultUrl,
      @NonNull NextTextView serviceRiskAssessmentList,
      @NonNull NextTextView serviceSafeEvaluationUrl,
      @NonNull NextTextView serviceSafetyType, @NonNull NextTextView serviceSecurityLevel,
      @NonNull ExpandableHintText serviceSecurityScore,
      @NonNull NextTextView servicedUnitCooperatedDegree, @NonNull NextTextView trainContentUrl,
      @NonNull NextTextView trainPersons, @NonNull ExpandableHintText trainedPhoneNum) {
    this.rootView = rootView;
    this.detectionObject = detectionObject;
    this.planDetail = planDetail;
    this.safeAdminControl = safeAdminControl;
    this.safeAdminControlImg = safeAdminControlImg;
    this.safeCondition = safeCondition;
    this.safeConditionImg = safeConditionImg;
    this.sceneUrl = sceneUrl;
    this.serviceCondiDescribe = serviceCondiDescribe;
    this.serviceCondition = serviceCondition;
    this.serviceContent = serviceContent;
    this.serviceDescribe = serviceDescribe;
    this.serviceForm = serviceForm;
    this.serviceOtherUrl = serviceOtherUrl;
    this.serviceProcessUrl = serviceProcessUrl;
    this.serviceQuestionList = serviceQuestionList;
    this.serviceResultUrl = serviceResultUrl;
    this.serviceRiskAssessmentList = serviceRiskAssessmentList;
    this.serviceSafeEvaluationUrl = serviceSafeEvaluationUrl;
    this.serviceSafetyType = serviceSafetyType;
    this.serviceSecurityLevel = serviceSecurityLevel;
    this.serviceSecurityScore = serviceSecurityScore;
    this.servicedUnitCooperatedDegree = servicedUnitCooperatedDegree;
    this.trainContentUrl = trainContentUrl;
    this.trainPersons = trainPersons;
    this.trainedPhoneNum = trainedPhoneNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as ScrollView, narrowing the View type required by ViewBinding, so callers
    // can use scroll methods without casting.
    return rootView;
  }

  @NonNull
  public static ServiceContentControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params unset until the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceContentControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; passing false keeps the inflater returning the
    // layout root, which bind needs, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.service_content_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceContentControllerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The generic lookup takes its result type from the variable, so a view with this ID but of
      // another class throws ClassCastException at the assignment instead of reaching the
      // missing-ID branch.
      id = R.id.detectionObject;
      ExpandableHintText detectionObject = ViewBindings.findChildViewById(rootView, id);
      if (detectionObject == null) {
        break missingId;
      }

      // Because each step breaks on the first null, a layout missing both planDetail and
      // trainPersons reports only planDetail; restoring it reveals the next gap on the following
      // run.
      id = R.id.planDetail;
      NextTextView planDetail = ViewBindings.findChildViewById(rootView, id);
      if (planDetail == null) {
        break missingId;
      }

      id = R.id.safeAdminControl;
      ExpandableHintText safeAdminControl = ViewBindings.findChildViewById(rootView, id);
      if (safeAdminControl == null) {
        break missingId;
      }

      id = R.id.safeAdminControlImg;
      NextTextView safeAdminControlImg = ViewBindings.findChildViewById(rootView, id);
      if (safeAdminControlImg == null) {
        break missingId;
      }

      // The search covers only the root's children and their descendants, so the root itself is
      // never matched; if an ID appears more than once, the match under the earliest child is
      // returned.
      id = R.id.safeCondition;
      ExpandableHintText safeCondition = ViewBindings.findChildViewById(rootView, id);
      if (safeCondition == null) {
        break missingId;
      }

      id = R.id.safeConditionImg;
      NextTextView safeConditionImg = ViewBindings.findChildViewById(rootView, id);
      if (safeConditionImg == null) {
        break missingId;
      }

      id = R.id.sceneUrl;
      NextTextView sceneUrl = ViewBindings.findChildViewById(rootView, id);
      if (sceneUrl == null) {
        break missingId;
      }

      id = R.id.serviceCondiDescribe;
      ExpandableHintText serviceCondiDescribe = ViewBindings.findChildViewById(rootView, id);
      if (serviceCondiDescribe == null) {
        break missingId;
      }

      // serviceCondiDescribe is looked up before serviceCondition because the names are compared
      // by character code, where 'D' sorts ahead of 't'.
      id = R.id.serviceCondition;
      ExpandableHintText serviceCondition = ViewBindings.findChildViewById(rootView, id);
      if (serviceCondition == null) {
        break missingId;
      }

      id = R.id.serviceContent;
      ExpandableHintText serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.serviceDescribe;
      ExpandableHintText serviceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescribe == null) {
        break missingId;
      }

      id = R.id.serviceForm;
      NextTextView serviceForm = ViewBindings.findChildViewById(rootView, id);
      if (serviceForm == null) {
        break missingId;
      }

      id = R.id.serviceOtherUrl;
      NextTextView serviceOtherUrl = ViewBindings.findChildViewById(rootView, id);
      if (serviceOtherUrl == null) {
        break missingId;
      }

      id = R.id.serviceProcessUrl;
      NextTextView serviceProcessUrl = ViewBindings.findChildViewById(rootView, id);
      if (serviceProcessUrl == null) {
        break missingId;
      }

      id = R.id.serviceQuestionList;
      NextTextView serviceQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (serviceQuestionList == null) {
        break missingId;
      }

      id = R.id.serviceResultUrl;
      NextTextView serviceResultUrl = ViewBindings.findChildViewById(rootView, id);
      if (serviceResultUrl == null) {
        break missingId;
      }

      id = R.id.serviceRiskAssessmentList;
      NextTextView serviceRiskAssessmentList = ViewBindings.findChildViewById(rootView, id);
      if (serviceRiskAssessmentList == null) {
        break missingId;
      }

      id = R.id.serviceSafeEvaluationUrl;
      NextTextView serviceSafeEvaluationUrl = ViewBindings.findChildViewById(rootView, id);
      if (serviceSafeEvaluationUrl == null) {
        break missingId;
      }

      id = R.id.serviceSafetyType;
      NextTextView serviceSafetyType = ViewBindings.findChildViewById(rootView, id);
      if (serviceSafetyType == null) {
        break missingId;
      }

      id = R.id.serviceSecurityLevel;
      NextTextView serviceSecurityLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceSecurityLevel == null) {
        break missingId;
      }

      // serviceSecurityScore is an ExpandableHintText while its neighbour serviceSecurityLevel is
      // a NextTextView; changing either widget type in the layout means changing the field,
      // parameter and local variable type together.
      id = R.id.serviceSecurityScore;
      ExpandableHintText serviceSecurityScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceSecurityScore == null) {
        break missingId;
      }

      // servicedUnitCooperatedDegree follows the other service IDs because lowercase 'd' sorts
      // after the uppercase letters they continue with.
      id = R.id.servicedUnitCooperatedDegree;
      NextTextView servicedUnitCooperatedDegree = ViewBindings.findChildViewById(rootView, id);
      if (servicedUnitCooperatedDegree == null) {
        break missingId;
      }

      id = R.id.trainContentUrl;
      NextTextView trainContentUrl = ViewBindings.findChildViewById(rootView, id);
      if (trainContentUrl == null) {
        break missingId;
      }

      // trainPersons comes before trainedPhoneNum since uppercase 'P' sorts ahead of lowercase
      // 'e'.
      id = R.id.trainPersons;
      NextTextView trainPersons = ViewBindings.findChildViewById(rootView, id);
      if (trainPersons == null) {
        break missingId;
      }

      id = R.id.trainedPhoneNum;
      ExpandableHintText trainedPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (trainedPhoneNum == null) {
        break missingId;
      }

      // All twenty-five lookups have succeeded here; the ScrollView cast is the last check and
      // fails with ClassCastException if bind was given a view that is not of the layout's root
      // type.
      return new ServiceContentControllerBinding((ScrollView) rootView, detectionObject, planDetail,
          safeAdminControl, safeAdminControlImg, safeCondition, safeConditionImg, sceneUrl,
          serviceCondiDescribe, serviceCondition, serviceContent, serviceDescribe, serviceForm,
          serviceOtherUrl, serviceProcessUrl, serviceQuestionList, serviceResultUrl,
          serviceRiskAssessmentList, serviceSafeEvaluationUrl, serviceSafetyType,
          serviceSecurityLevel, serviceSecurityScore, servicedUnitCooperatedDegree, trainContentUrl,
          trainPersons, trainedPhoneNum);
    }
    // Reached only by a break, so id is the first missing view's ID; getResourceName expands it to
    // the package:type/entry form, so a missing serviceForm is reported by its full resource name
    // rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
