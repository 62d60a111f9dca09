/*
 * Holds typed references to the views of the service_reports_search_controller layout: a
 * ScrollView root, one ExpandableHintText and three NextTextView children. Callers can inflate the
 * layout through either inflate method, or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every required child and builds the binding through the private
 * constructor. The fields are final and set once, so a binding stays tied to the view tree it was
 * made from.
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

public final class ServiceReportsSearchControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableHintText companyName;

  @NonNull
  public final NextTextView nextInsures;

  @NonNull
  public final NextTextView riskModel;

  @NonNull
  public final NextTextView serviceInsures;

  private ServiceReportsSearchControllerBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableHintText companyName, @NonNull NextTextView nextInsures,
      @NonNull NextTextView riskModel, @NonNull NextTextView serviceInsures) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.nextInsures = nextInsures;
    this.riskModel = riskModel;
    this.serviceInsures = serviceInsures;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceReportsSearchControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceReportsSearchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the returned root is the inflated layout itself. Attaching is done separately, and when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.service_reports_search_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceReportsSearchControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so it names the first view not found, e.g. R.id.riskModel when companyName and
    // nextInsures exist but riskModel does not.
    missingId: {
      id = R.id.companyName;
      ExpandableHintText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      // The cast requires the passed root to be a ScrollView; any other type throws
      // ClassCastException.
      return new ServiceReportsSearchControllerBinding((ScrollView) rootView, companyName,
          nextInsures, riskModel, serviceInsures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
