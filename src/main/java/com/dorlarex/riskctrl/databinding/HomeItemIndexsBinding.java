/*
 * Gives typed access to the home_item_indexs layout: a FrameLayout root holding an
 * AppCompatImageView, a TextView and a RelativeLayout found under img_aiv, name_tv and rl. inflate
 * builds the layout and defers to bind, which checks the three ids in that order and throws on the
 * first missing one.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

@SuppressWarnings("unused")
public final class HomeItemIndexsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAiv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private HomeItemIndexsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgAiv,
      @NonNull TextView nameTv, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.imgAiv = imgAiv;
    this.nameTv = nameTv;
    this.rl = rl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemIndexsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemIndexsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; the view is added to
    // the parent below when attachToParent is set.
    View root = inflater.inflate(R.layout.home_item_indexs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemIndexsBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the exception below can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.img_aiv;
      AppCompatImageView imgAiv = ViewBindings.findChildViewById(rootView, id);
      if (imgAiv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException.
      return new HomeItemIndexsBinding((FrameLayout) rootView, imgAiv, nameTv, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
