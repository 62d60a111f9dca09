/*
 * Holds typed references to the twelve views of a FrameLayout-rooted statistics layout: four
 * RadioButtons, a RadioGroup, two TextViews, a ProgressBar, an ErrorPageView and several container
 * layouts. Both inflate overloads end in bind, which resolves each view once, so callers read the
 * public final fields without repeating lookups. Every view is required; bind throws rather than
 * returning a partly filled holder. getRoot hands back the same FrameLayout that bind received.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

/**
 * Instances are immutable once built; every field is assigned exactly once in the constructor.
 */
public final class NumberStatiscisControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RadioButton customer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final RadioButton fee;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final RadioGroup menu;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RadioButton serverExpert;

  @NonNull
  public final RadioButton serverInsured;

  @NonNull
  public final TextView unit;

  /**
   * Private, so an instance only comes from bind after all twelve lookups have succeeded.
   */
  private NumberStatiscisControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout content, @NonNull RadioButton customer,
      @NonNull TextView date, @NonNull ErrorPageView error, @NonNull RadioButton fee,
      @NonNull FrameLayout frameLoading, @NonNull RadioGroup menu, @NonNull ProgressBar pbar,
      @NonNull RadioButton serverExpert, @NonNull RadioButton serverInsured,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.customer = customer;
    this.date = date;
    this.error = error;
    this.fee = fee;
    this.frameLoading = frameLoading;
    this.menu = menu;
    this.pbar = pbar;
    this.serverExpert = serverExpert;
    this.serverInsured = serverInsured;
    this.unit = unit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberStatiscisControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberStatiscisControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters. Attaching happens separately
    // below, and the result always goes through bind so every required view is checked.
    View root = inflater.inflate(R.layout.number_statiscis_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberStatiscisControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so at the break it still holds the id that failed.
    // Checks run in this fixed order and only the first missing view is reported. For example,
    // with container and content present but customer absent, the message ends with the resource
    // name of R.id.customer.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customer;
      RadioButton customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.error;
      // The generic lookup casts to the assigned type. If the view under this id is of another
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      ErrorPageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.fee;
      RadioButton fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.frameLoading;
      FrameLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.menu;
      RadioGroup menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.serverExpert;
      RadioButton serverExpert = ViewBindings.findChildViewById(rootView, id);
      if (serverExpert == null) {
        break missingId;
      }

      id = R.id.serverInsured;
      RadioButton serverInsured = ViewBindings.findChildViewById(rootView, id);
      if (serverInsured == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a FrameLayout.
      return new NumberStatiscisControllerBinding((FrameLayout) rootView, container, content,
          customer, date, error, fee, frameLoading, menu, pbar, serverExpert, serverInsured, unit);
    }
    // getResourceName returns the full "package:type/entry" form, so the message names the id as
    // declared in resources. The local variable shares the block label's name, which Java allows
    // since labels and variables use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
