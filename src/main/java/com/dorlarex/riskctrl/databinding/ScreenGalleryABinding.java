/*
 * Binds the screen_gallery_a layout, a ConstraintLayout with two text views and a RecyclerView,
 * and exposes each child as a final field. inflate builds the tree and hands it to bind. bind
 * looks up the three children in the order image_num, recyclerView, tip and stops at the first one
 * missing. The constructor runs only after all three are found, so a returned binding never holds
 * a null view.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/**
 * A view binding for the following layout resources:
 * <li>{@code R.layout.screen_gallery_a}</li>
 *
 * <p>You can inflate or bind using a predefined set of methods:</p>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *     <li>{@link #bind(View)}</li>
 * </ul>
 */
public final class ScreenGalleryABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ScreenGalleryABinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.imageNum = imageNum;
    this.recyclerView = recyclerView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGalleryABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGalleryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only provides layout params here. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.screen_gallery_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGalleryABinding bind(@NonNull View rootView) {
    int id;
    // If image_num is found but recyclerView is not, id still holds R.id.recyclerView at the
    // break. The exception names that view, and tip is never looked up.
    missingId: {
      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other root view type
      // throws ClassCastException.
      return new ScreenGalleryABinding((ConstraintLayout) rootView, imageNum, recyclerView, tip);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
