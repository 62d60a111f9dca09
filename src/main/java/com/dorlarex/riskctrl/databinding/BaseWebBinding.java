/*
 * Holds typed references to the views of the base_web layout: a WebView, a ProgressBar, a splash
 * area and a no-internet panel with an image, two texts and a retry Button. The inflate overloads
 * build the view tree from the layout and pass it to bind. bind looks up each required child by id
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * Callers reach the views through the public fields, and getRoot returns the top-level container.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class BaseWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final AppCompatImageView imgNoInternet;

  @NonNull
  public final RelativeLayout layoutNoInternet;

  @NonNull
  public final RelativeLayout layoutSplash;

  @NonNull
  public final RelativeLayout layoutWebview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final RelativeLayout swipeContainer;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewSplash;

  @NonNull
  public final WebView webview;

  private BaseWebBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTryAgain,
      @NonNull AppCompatImageView imgNoInternet, @NonNull RelativeLayout layoutNoInternet,
      @NonNull RelativeLayout layoutSplash, @NonNull RelativeLayout layoutWebview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout swipeContainer,
      @NonNull TextView txtDetail, @NonNull TextView txtTitle, @NonNull View viewSplash,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imgNoInternet = imgNoInternet;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutSplash = layoutSplash;
    this.layoutWebview = layoutWebview;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.viewSplash = viewSplash;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that fit the parent,
    // while the addView below does the attaching; when attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the return; only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.btn_try_again;
      // findChildViewById searches the root's descendants, and the type is checked at this
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // taking the missing-id path.
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.img_no_internet;
      AppCompatImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layout_splash;
      RelativeLayout layoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplash == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      RelativeLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as this container, and the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout swipeContainer = (RelativeLayout) rootView;

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_splash;
      View viewSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewSplash == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new BaseWebBinding((RelativeLayout) rootView, btnTryAgain, imgNoInternet,
          layoutNoInternet, layoutSplash, layoutWebview, progressBar, swipeContainer, txtDetail,
          txtTitle, viewSplash, webview);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form, so a missing retry button is reported with the entry btn_try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
