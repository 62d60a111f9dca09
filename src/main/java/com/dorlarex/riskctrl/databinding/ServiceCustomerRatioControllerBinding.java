/*
 * Binds the service_customer_ratio_controller layout, rooted in a FrameLayout, to fifteen view
 * fields: five plain Views b1 to b5, five TextViews tv1 to tv5, two LinearLayouts, a FrameLayout,
 * a ProgressBar and an ErrorPageView. Either inflate overload inflates the layout and hands the
 * root to bind, which looks up every ID in order and throws, naming the first absent one. When all
 * are found it passes them to the private constructor, which stores each in its final field.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

public final class ServiceCustomerRatioControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookups for b1 to b5 accept a view of any class under those IDs.
   */
  @NonNull
  public final View b1;

  @NonNull
  public final View b2;

  @NonNull
  public final View b3;

  @NonNull
  public final View b4;

  @NonNull
  public final View b5;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ProgressBar pbar;

  /**
   * TextView fields accept TextView subclasses from the layout as well.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Parameter names differ from the fields they fill: ratioBlock1 to ratioBlock5 go to b1 to b5
   * and ratioLabel1 to ratioLabel5 go to tv1 to tv5, matched by position, so reordering arguments
   * in bind silently swaps the views.
   */
  private ServiceCustomerRatioControllerBinding(@NonNull FrameLayout rootView,
      @NonNull View ratioBlock1, @NonNull View ratioBlock2, @NonNull View ratioBlock3,
      @NonNull View ratioBlock4, @NonNull View ratioBlock5, @NonNull LinearLayout container,
      @NonNull LinearLayout content, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull ProgressBar pbar, @NonNull TextView ratioLabel1,
      @NonNull TextView ratioLabel2, @NonNull TextView ratioLabel3, @NonNull TextView ratioLabel4,
      @NonNull TextView ratioLabel5) {
    this.rootView = rootView;
    this.b1 = ratioBlock1;
    this.b2 = ratioBlock2;
    this.b3 = ratioBlock3;
    this.b4 = ratioBlock4;
    this.b5 = ratioBlock5;
    this.container = container;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.pbar = pbar;
    this.tv1 = ratioLabel1;
    this.tv2 = ratioLabel2;
    this.tv3 = ratioLabel3;
    this.tv4 = ratioLabel4;
    this.tv5 = ratioLabel5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCustomerRatioControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCustomerRatioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while returning the root
    // itself, which bind requires; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.service_customer_ratio_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCustomerRatioControllerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A root that is not a ViewGroup has no children to search, so this first lookup already
      // returns null and b1 is the ID reported.
      id = R.id.b1;
      View ratioBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBlock1 == null) {
        break missingId;
      }

      id = R.id.b2;
      View ratioBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBlock2 == null) {
        break missingId;
      }

      id = R.id.b3;
      View ratioBlock3 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBlock3 == null) {
        break missingId;
      }

      id = R.id.b4;
      View ratioBlock4 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBlock4 == null) {
        break missingId;
      }

      id = R.id.b5;
      View ratioBlock5 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBlock5 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable, so a view with ID error that is not an
      // ErrorPageView fails with ClassCastException at the assignment, not with the missing-view
      // message.
      id = R.id.error;
      ErrorPageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.frameLoading;
      FrameLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView ratioLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ratioLabel1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView ratioLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ratioLabel2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView ratioLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (ratioLabel3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView ratioLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (ratioLabel4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView ratioLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (ratioLabel5 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all fifteen lookups succeed.
      return new ServiceCustomerRatioControllerBinding((FrameLayout) rootView, ratioBlock1,
          ratioBlock2, ratioBlock3, ratioBlock4, ratioBlock5, container, content, error,
          frameLoading, pbar, ratioLabel1, ratioLabel2, ratioLabel3, ratioLabel4, ratioLabel5);
    }
    // id still holds the value set just before the failing lookup; for example, if tv4 is absent,
    // every earlier lookup passed and the message names tv4's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
