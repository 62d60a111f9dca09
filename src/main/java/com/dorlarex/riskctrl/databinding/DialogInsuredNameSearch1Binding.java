/*
 * Binds the dialog_insured_name_search_1 layout, a ConstraintLayout root holding a single list of
 * the EndlessRecyclerView type. inflate creates the views and defers to bind, which checks that
 * the list exists before building the binding.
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

public final class DialogInsuredNameSearch1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list is found anywhere below the root by its id, not only as a direct child.
   */
  @NonNull
  public final EndlessRecyclerView list;

  private DialogInsuredNameSearch1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EndlessRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuredNameSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuredNameSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_insured_name_search_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuredNameSearch1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // With only one required view, the id reported on failure is always list.
    missingId: {
      id = R.id.list;
      EndlessRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogInsuredNameSearch1Binding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
