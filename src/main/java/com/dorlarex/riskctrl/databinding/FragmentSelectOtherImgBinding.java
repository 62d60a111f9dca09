/*
 * Holds typed references to the views of the fragment_select_other_img layout: two buttons, a text
 * view, a list, a bottom-sheet frame, a constraint sheet, a title, and a nested
 * TipAgainLayoutBinding for the included tip view. Callers either use an inflate overload, which
 * builds the tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * every child by id and throws at the first one missing, so a constructed binding never holds a
 * null field. The root is a CoordinatorLayout and is also exposed as coordinator.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class FragmentSelectOtherImgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton album;

  @NonNull
  public final MaterialButton camera;

  /**
   * Same object as the root: bind casts the root itself rather than looking up a child, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final TextView profile;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * Exposes the included view through its own binding, so its inner views are reached through this
   * field rather than through this class.
   */
  @NonNull
  public final TipAgainLayoutBinding tipLayout;

  @NonNull
  public final MaterialTextView title;

  private FragmentSelectOtherImgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton album, @NonNull MaterialButton camera,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
      @NonNull TextView profile, @NonNull RecyclerView rv, @NonNull ConstraintLayout sheet,
      @NonNull TipAgainLayoutBinding tipLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.profile = profile;
    this.rv = rv;
    this.sheet = sheet;
    this.tipLayout = tipLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOtherImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOtherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root rather than the parent,
    // which only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_other_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOtherImgBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: each failed lookup breaks out with id still set
    // to the id that failed. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.album;
      MaterialButton album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      MaterialButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      View tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }
      // Wraps the found view in its binding, so the field holds that binding, not the raw view.
      TipAgainLayoutBinding binding_tipLayout = TipAgainLayoutBinding.bind(tipLayout);

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSelectOtherImgBinding((CoordinatorLayout) rootView, album, camera,
          coordinator, designBottomSheet, profile, rv, sheet, binding_tipLayout, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
