/*
 * Wraps a constraint-layout screen made of a back icon, a frame container, a divider, an image
 * action on the right, a title and a MaterialSearchView, exposing each as a final typed field.
 * inflate creates the tree and passes its root to bind. bind resolves the six children by id in
 * order and throws a NullPointerException naming the first one it cannot find. The ids match those
 * of the plain match-window binding except for the added search view, but here the right action is
 * typed as an image view rather than a text view.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.dorlarex.riskctrl.R;

public final class FragmentMatchWindowWithSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView rightAction;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final MaterialSearchView searchView;

  private FragmentMatchWindowWithSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout container, @NonNull View divider,
      @NonNull AppCompatImageView rightAction, @NonNull TextView screenTitle,
      @NonNull MaterialSearchView searchView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.container = container;
    this.divider = divider;
    this.rightAction = rightAction;
    this.screenTitle = screenTitle;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchWindowWithSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchWindowWithSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and attachment is done
    // manually below. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_match_window_with_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still checks every child after the attach, so a layout missing a child leaves a root
    // attached to the parent and then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchWindowWithSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block that any failed lookup exits, landing on the error path with id
    // set to the failing view's id.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right_action;
      // The found view is assigned as AppCompatImageView. If the layout placed a different widget
      // type under this id, the assignment would fail with ClassCastException instead of reaching
      // the missing-id path.
      AppCompatImageView rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The search view is looked up last, so a layout that lacks several of these children
      // reports whichever of the earlier ids fails first.
      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMatchWindowWithSearchLayoutBinding((ConstraintLayout) rootView, backIv,
          container, divider, rightAction, screenTitle, searchView);
    }
    // getResourceName converts the stored id into its package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
