/*
 * Wraps the list_code_query_dialog layout, whose root is a ConstraintLayout, in a view binding
 * that exposes its EndlessRecyclerView. Both inflate overloads end in bind. bind finds the
 * recycler view under the root and builds the binding, or throws if the view is absent.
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
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlessRecyclerView;

public final class ListCodeQueryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private ListCodeQueryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCodeQueryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCodeQueryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never attaches here, so the view is
    // added at most once, by the step below.
    View root = inflater.inflate(R.layout.list_code_query_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCodeQueryDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the view that was missing.
    missingId: {
      id = R.id.recycler_view;
      EndlessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ListCodeQueryDialogBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
