/*
 * Binds the service_applications_search_controller layout to seven typed view fields so callers
 * need no lookups of their own. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds each required child by ID, throws if one is absent, and otherwise wraps the
 * root cast to ScrollView. The fields are final and set once by the private constructor, so a
 * binding exists only with every view present.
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

public final class ServiceApplicationsSearchControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableHintText companyName;

  @NonNull
  public final NextTextView customerType;

  @NonNull
  public final ExpandableHintText linkPerson;

  @NonNull
  public final NextTextView nextInsures;

  @NonNull
  public final NextTextView riskModel;

  @NonNull
  public final NextTextView serviceInsures;

  @NonNull
  public final NextTextView taskFlag;

  private ServiceApplicationsSearchControllerBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableHintText companyName, @NonNull NextTextView customerType,
      @NonNull ExpandableHintText linkPerson, @NonNull NextTextView nextInsures,
      @NonNull NextTextView riskModel, @NonNull NextTextView serviceInsures,
      @NonNull NextTextView taskFlag) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.customerType = customerType;
    this.linkPerson = linkPerson;
    this.nextInsures = nextInsures;
    this.riskModel = riskModel;
    this.serviceInsures = serviceInsures;
    this.taskFlag = taskFlag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceApplicationsSearchControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller attaches it later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceApplicationsSearchControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent; parent still shapes the layout params, and the explicit addView covers the attached
    // case.
    View root = inflater.inflate(R.layout.service_applications_search_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceApplicationsSearchControllerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, so only the first gap is reported: with linkPerson and taskFlag
    // both absent, id holds R.id.linkPerson at the break.
    missingId: {
      id = R.id.companyName;
      ExpandableHintText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.customerType;
      NextTextView customerType = ViewBindings.findChildViewById(rootView, id);
      if (customerType == null) {
        break missingId;
      }

      id = R.id.linkPerson;
      ExpandableHintText linkPerson = ViewBindings.findChildViewById(rootView, id);
      if (linkPerson == null) {
        break missingId;
      }

      id = R.id.nextInsures;
      NextTextView nextInsures = ViewBindings.findChildViewById(rootView, id);
      if (nextInsures == null) {
        break missingId;
      }

      id = R.id.riskModel;
      NextTextView riskModel = ViewBindings.findChildViewById(rootView, id);
      if (riskModel == null) {
        break missingId;
      }

      id = R.id.serviceInsures;
      NextTextView serviceInsures = ViewBindings.findChildViewById(rootView, id);
      if (serviceInsures == null) {
        break missingId;
      }

      id = R.id.taskFlag;
      NextTextView taskFlag = ViewBindings.findChildViewById(rootView, id);
      if (taskFlag == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ServiceApplicationsSearchControllerBinding((ScrollView) rootView, companyName,
          customerType, linkPerson, nextInsures, riskModel, serviceInsures, taskFlag);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
