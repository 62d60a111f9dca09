/*
 * Wraps an inflated dialog layout with a NestedScrollView root and five NextTextView children:
 * date, experts, serviceForm, serviceInsures and service_template. inflate creates the layout and
 * hands its root to bind. bind resolves the five ids in that order and creates the binding only
 * when every one is found, so all public fields of an instance are non-null. The first missing id,
 * in lookup order, is named in a NullPointerException.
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

import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

public final class DispatchDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextTextView date;

  @NonNull
  public final NextTextView experts;

  @NonNull
  public final NextTextView serviceForm;

  @NonNull
  public final NextTextView serviceInsures;

  @NonNull
  public final NextTextView serviceTemplate;

  private DispatchDialogBinding(@NonNull NestedScrollView rootView, @NonNull NextTextView date,
      @NonNull NextTextView experts, @NonNull NextTextView serviceForm,
      @NonNull NextTextView serviceInsures, @NonNull NextTextView serviceTemplate) {
    this.rootView = rootView;
    this.date = date;
    this.experts = experts;
    this.serviceForm = serviceForm;
    this.serviceInsures = serviceInsures;
    this.serviceTemplate = serviceTemplate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false means the root gets layout params from parent but is not
    // added to it; adding is handled by the next step.
    View root = inflater.inflate(R.layout.dispatch_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run from date to service_template, so if experts and serviceForm were both absent,
      // experts would be the id reported.
      id = R.id.date;
      NextTextView date = (NextTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.experts;
      NextTextView experts = (NextTextView) ViewBindings.findChildViewById(rootView, id);
      if (experts == null) {
        break missingId;
      }

      // The ids follow the layout as it stands, with serviceForm and serviceInsures in camel case
      // and service_template in snake case, so each R.id name must match the layout exactly.
      id = R.id.serviceForm;
      NextTextView serviceForm = (NextTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceForm == null) {
        break missingId;
      }

      id = R.id.serviceInsures;
      NextTextView serviceInsures = (NextTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceInsures == null) {
        break missingId;
      }

      id = R.id.service_template;
      NextTextView serviceTemplate = (NextTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTemplate == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other top element throws ClassCastException
      // instead of the missing-view error.
      return new DispatchDialogBinding((NestedScrollView) rootView, date, experts, serviceForm,
          serviceInsures, serviceTemplate);
    }
    // Reached only by a break, so id names the first NextTextView not found, resolved to its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
