/*
 * Binds the template_init_controller layout: a ConstraintLayout root holding a progress bar, a
 * refresh image and a text view. inflate builds the tree and hands it to bind, and bind can also
 * take a view inflated elsewhere. bind finds the three children by ID and, if one is absent,
 * throws a NullPointerException that names the first one missing.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class TemplateInitControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView text;

  private TemplateInitControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView refresh, @NonNull TextView text) {
    this.rootView = rootView;
    this.loading = loading;
    this.refresh = refresh;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInitControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInitControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_init_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order, loading, then refresh, then text, decides which name the exception reports;
   * if refresh and text are both absent, refresh is named.
   */
  @NonNull
  public static TemplateInitControllerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new TemplateInitControllerBinding((ConstraintLayout) rootView, loading, refresh, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
