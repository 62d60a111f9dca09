/*
 * Gives typed access to the views of the captacha_container layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. An
 * instance holds only final view references, set once by the private constructor, so it can only
 * be obtained through inflate or bind.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.components.captcha.PictureVertifyView;
import com.dorlarex.riskctrl.components.captcha.TextSeekbar;

/**
 * A view binding class for the layout {@link com.dorlarex.riskctrl.R.layout#captacha_container}.
 */
public final class CaptachaContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts to it, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessFailed;

  @NonNull
  public final TextView accessFailedText;

  @NonNull
  public final LinearLayout accessRight;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final TextSeekbar seekbar;

  @NonNull
  public final PictureVertifyView vertifyView;

  private CaptachaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessFailed, @NonNull TextView accessFailedText,
      @NonNull LinearLayout accessRight, @NonNull TextView accessText,
      @NonNull TextSeekbar seekbar, @NonNull PictureVertifyView vertifyView) {
    this.rootView = rootView;
    this.accessFailed = accessFailed;
    this.accessFailedText = accessFailedText;
    this.accessRight = accessRight;
    this.accessText = accessText;
    this.seekbar = seekbar;
    this.vertifyView = vertifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptachaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptachaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout's root rather than the parent; the root is then attached by hand only
    // when asked.
    View root = inflater.inflate(R.layout.captacha_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptachaContainerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The block's only normal exit is the return, so any code after it runs only after a break,
    // with id still set to the view that failed. If both accessFailed and seekbar are absent, the
    // error names accessFailed, because it is checked first.
    missingId: {
      id = R.id.accessFailed;
      LinearLayout accessFailed = ViewBindings.findChildViewById(rootView, id);
      if (accessFailed == null) {
        break missingId;
      }

      id = R.id.accessFailedText;
      TextView accessFailedText = ViewBindings.findChildViewById(rootView, id);
      if (accessFailedText == null) {
        break missingId;
      }

      id = R.id.accessRight;
      LinearLayout accessRight = ViewBindings.findChildViewById(rootView, id);
      if (accessRight == null) {
        break missingId;
      }

      id = R.id.accessText;
      TextView accessText = ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      TextSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.vertifyView;
      PictureVertifyView vertifyView = ViewBindings.findChildViewById(rootView, id);
      if (vertifyView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout.
      return new CaptachaContainerBinding((LinearLayout) rootView, accessFailed, accessFailedText,
          accessRight, accessText, seekbar, vertifyView);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
