/*
 * Binds the report_handle_controller layout, whose root is a ScrollView, to three NextTextView
 * widgets, a Button and an ExpandableHintText. inflate builds the tree and hands it to bind. bind
 * looks up the five children by id in the order the fields are declared. It constructs the binding
 * only if all of them exist and otherwise throws NullPointerException with the missing resource's
 * name.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

public final class ReportHandleControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * NextTextView and ExpandableHintText are app widget classes; a view with a matching id but
   * another class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final NextTextView handleInsurer;

  @NonNull
  public final NextTextView handleMethod;

  @NonNull
  public final NextTextView needProvinceHandle;

  @NonNull
  public final Button save;

  @NonNull
  public final ExpandableHintText suggestion;

  /**
   * Private so that bind, which has checked every view for null, is the only place instances come
   * from.
   */
  private ReportHandleControllerBinding(@NonNull ScrollView rootView,
      @NonNull NextTextView handleInsurer, @NonNull NextTextView handleMethod,
      @NonNull NextTextView needProvinceHandle, @NonNull Button save,
      @NonNull ExpandableHintText suggestion) {
    this.rootView = rootView;
    this.handleInsurer = handleInsurer;
    this.handleMethod = handleMethod;
    this.needProvinceHandle = needProvinceHandle;
    this.save = save;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHandleControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHandleControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout parameters; addView attaches it
    // only when asked, which then requires a parent.
    View root = inflater.inflate(R.layout.report_handle_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHandleControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run handleInsurer, handleMethod, needProvinceHandle, save, suggestion; a layout
      // missing both save and suggestion reports save.
      id = R.id.handleInsurer;
      NextTextView handleInsurer = ViewBindings.findChildViewById(rootView, id);
      if (handleInsurer == null) {
        break missingId;
      }

      id = R.id.handleMethod;
      NextTextView handleMethod = ViewBindings.findChildViewById(rootView, id);
      if (handleMethod == null) {
        break missingId;
      }

      id = R.id.needProvinceHandle;
      NextTextView needProvinceHandle = ViewBindings.findChildViewById(rootView, id);
      if (needProvinceHandle == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.suggestion;
      ExpandableHintText suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView.
      return new ReportHandleControllerBinding((ScrollView) rootView, handleInsurer, handleMethod,
          needProvinceHandle, save, suggestion);
    }
    // id holds the resource id of the lookup that failed, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
