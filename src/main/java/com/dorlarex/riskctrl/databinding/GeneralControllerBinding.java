/*
 * Binds the general_controller layout: a FrameLayout root with a content ConstraintLayout of count
 * and total text views and their titles, four corner image views, two plain views named h and v,
 * an error page, and a loading frame with a progress bar. inflate builds the tree, using the
 * parent only for layout params, and passes it to bind. bind resolves all eighteen children by id
 * in a fixed order. At the first one missing it throws a NullPointerException naming it, so a
 * constructed binding never holds a null field. The root is taken by casting, not by lookup.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

public final class GeneralControllerBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allBe;

  @NonNull
  public final TextView allBeTitle;

  @NonNull
  public final TextView allFee;

  @NonNull
  public final TextView allFeeTitle;

  @NonNull
  public final ImageView btnLeftTop;

  /**
   * Field names follow the layout ids exactly, including the lower-case l in btnleftBottom,
   * btnrightBottom and btnrightTop. A renamed id needs the same rename here, in the constructor
   * and in bind.
   */
  @NonNull
  public final ImageView btnleftBottom;

  @NonNull
  public final ImageView btnrightBottom;

  @NonNull
  public final ImageView btnrightTop;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView customerCount;

  @NonNull
  public final TextView customerCountTitle;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View h;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView serviceCount;

  @NonNull
  public final TextView serviceCountTitle;

  @NonNull
  public final View v;

  /**
   * Private, so arguments arrive only from bind, already checked non-null and in field order.
   */
  private GeneralControllerBinding(@NonNull FrameLayout rootView, @NonNull TextView allBe,
      @NonNull TextView allBeTitle, @NonNull TextView allFee, @NonNull TextView allFeeTitle,
      @NonNull ImageView btnLeftTop, @NonNull ImageView btnleftBottom,
      @NonNull ImageView btnrightBottom, @NonNull ImageView btnrightTop,
      @NonNull ConstraintLayout content, @NonNull TextView customerCount,
      @NonNull TextView customerCountTitle, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull View h, @NonNull ProgressBar pbar,
      @NonNull TextView serviceCount, @NonNull TextView serviceCountTitle, @NonNull View v) {
    this.rootView = rootView;
    this.allBe = allBe;
    this.allBeTitle = allBeTitle;
    this.allFee = allFee;
    this.allFeeTitle = allFeeTitle;
    this.btnLeftTop = btnLeftTop;
    this.btnleftBottom = btnleftBottom;
    this.btnrightBottom = btnrightBottom;
    this.btnrightTop = btnrightTop;
    this.content = content;
    this.customerCount = customerCount;
    this.customerCountTitle = customerCountTitle;
    this.error = error;
    this.frameLoading = frameLoading;
    this.h = h;
    this.pbar = pbar;
    this.serviceCount = serviceCount;
    this.serviceCountTitle = serviceCountTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment, so the caller attaches getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.general_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralControllerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as one exit for every failure: each missing view breaks out with id set
    // to its own id. The message therefore names the first absent view in this order, from allBe
    // through v.
    missingId: {
      id = R.id.allBe;
      TextView allBe = ViewBindings.findChildViewById(rootView, id);
      if (allBe == null) {
        break missingId;
      }

      id = R.id.allBeTitle;
      TextView allBeTitle = ViewBindings.findChildViewById(rootView, id);
      if (allBeTitle == null) {
        break missingId;
      }

      id = R.id.allFee;
      TextView allFee = ViewBindings.findChildViewById(rootView, id);
      if (allFee == null) {
        break missingId;
      }

      id = R.id.allFeeTitle;
      TextView allFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (allFeeTitle == null) {
        break missingId;
      }

      id = R.id.btnLeftTop;
      ImageView btnLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftTop == null) {
        break missingId;
      }

      id = R.id.btnleftBottom;
      ImageView btnleftBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnleftBottom == null) {
        break missingId;
      }

      id = R.id.btnrightBottom;
      ImageView btnrightBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnrightBottom == null) {
        break missingId;
      }

      id = R.id.btnrightTop;
      ImageView btnrightTop = ViewBindings.findChildViewById(rootView, id);
      if (btnrightTop == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customerCount;
      TextView customerCount = ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      id = R.id.customerCountTitle;
      TextView customerCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerCountTitle == null) {
        break missingId;
      }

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

      id = R.id.h;
      // Looked up as a plain View, so a view of any type carrying this id passes the check.
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.serviceCount;
      TextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      id = R.id.serviceCountTitle;
      TextView serviceCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceCountTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; otherwise
      // ClassCastException is thrown after all children are found.
      return new GeneralControllerBinding((FrameLayout) rootView, allBe, allBeTitle, allFee,
          allFeeTitle, btnLeftTop, btnleftBottom, btnrightBottom, btnrightTop, content,
          customerCount, customerCountTitle, error, frameLoading, h, pbar, serviceCount,
          serviceCountTitle, v);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
