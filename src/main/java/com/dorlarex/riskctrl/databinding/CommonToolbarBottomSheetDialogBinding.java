/*
 * Wraps the common_toolbar_bottom_sheet_dialog layout and gives typed references to its menu
 * button, pager frame, title text and title container under a LinearLayout root. Both inflate
 * overloads end in bind, and bind can also be called on a view that was inflated elsewhere. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is present. Otherwise it throws, naming the first id it could not find.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/** The binding class for the {@code common_toolbar_bottom_sheet_dialog} view. */
public final class CommonToolbarBottomSheetDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageButton menu;

  @NonNull public final FrameLayout pager;

  @NonNull public final TextView title;

  @NonNull public final ConstraintLayout titleCl;

  private CommonToolbarBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton menu, @NonNull FrameLayout pager, @NonNull TextView title,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.menu = menu;
    this.pager = pager;
    this.title = title;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching, so the view is attached at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.common_toolbar_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the id that was tried. For example, if menu is found but pager is not, the block
    // exits with id equal to R.id.pager.
    missingId: {
      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      FrameLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new CommonToolbarBottomSheetDialogBinding((LinearLayout) rootView, menu, pager, title,
          titleCl);
    }
    // getResourceName turns the numeric id back into its full resource name, which ends in
    // id/pager in the example above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
