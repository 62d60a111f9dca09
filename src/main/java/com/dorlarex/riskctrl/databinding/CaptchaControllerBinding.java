/*
 * Binds the captcha_controller layout, whose only required child is the captCha view. It uses the
 * same route as the other bindings: inflate creates the tree, and bind finds the child by id and
 * then wraps it, or throws naming the missing id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.components.captcha.Captcha;

/**
 * A view binding class for the layout {@link com.dorlarex.riskctrl.R.layout#captcha_controller}.
 */
public final class CaptchaControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Captcha captCha;

  private CaptchaControllerBinding(@NonNull ConstraintLayout rootView, @NonNull Captcha captCha) {
    this.rootView = rootView;
    this.captCha = captCha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params; attaching happens separately, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.captcha_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaControllerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // captCha is the only lookup, so any failure here reports R.id.captCha.
    missingId: {
      id = R.id.captCha;
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CaptchaControllerBinding((ConstraintLayout) rootView, captCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
