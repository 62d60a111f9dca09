/*
 * Binds the dialog_quadstatemultichoice_item layout, a LinearLayoutCompat root holding a
 * QuadStateTextView and an image view, and exposes both through typed fields. inflate inflates the
 * layout and hands the root to bind, which checks both ids before constructing the binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.materialdialog.QuadStateTextView;
import com.dorlarex.riskctrl.R;

public final class DialogQuadstatemultichoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QuadStateTextView quadStateControl;

  /**
   * tvViewUrl holds an AppCompatImageView, so only image view methods apply to it.
   */
  @NonNull
  public final AppCompatImageView tvViewUrl;

  private DialogQuadstatemultichoiceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QuadStateTextView quadStateControl, @NonNull AppCompatImageView tvViewUrl) {
    this.rootView = rootView;
    this.quadStateControl = quadStateControl;
    this.tvViewUrl = tvViewUrl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuadstatemultichoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuadstatemultichoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attaching needs a non-null parent
    // and happens below.
    View root = inflater.inflate(R.layout.dialog_quadstatemultichoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuadstatemultichoiceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // quad_state_control is looked up before tv_view_url, so it is the one reported if both are
    // missing, in a message of the form "Missing required view with ID:
    // <package>:id/quad_state_control".
    missingId: {
      id = R.id.quad_state_control;
      QuadStateTextView quadStateControl = ViewBindings.findChildViewById(rootView, id);
      if (quadStateControl == null) {
        break missingId;
      }

      id = R.id.tv_view_url;
      AppCompatImageView tvViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvViewUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new DialogQuadstatemultichoiceItemBinding((LinearLayoutCompat) rootView,
          quadStateControl, tvViewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
