/*
 * Wraps the company_info_menu layout, a LinearLayout holding two MaterialTextView entries for
 * adding and for listing info. inflate builds the view and hands it to bind. bind looks up both
 * text views in order and fails with a NullPointerException naming the first id it cannot find.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

/** The binding class for the {@code company_info_menu} view. */
public final class CompanyInfoMenuBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final MaterialTextView infoAddTv;

  @NonNull public final MaterialTextView infoListTv;

  private CompanyInfoMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView infoAddTv, @NonNull MaterialTextView infoListTv) {
    this.rootView = rootView;
    this.infoAddTv = infoAddTv;
    this.infoListTv = infoListTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent supplies only layout params;
    // attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.company_info_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoMenuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor and falls through to the error path,
    // with id set to whichever of the two ids failed.
    missingId: {
      id = R.id.info_add_tv;
      MaterialTextView infoAddTv = ViewBindings.findChildViewById(rootView, id);
      if (infoAddTv == null) {
        break missingId;
      }

      id = R.id.info_list_tv;
      MaterialTextView infoListTv = ViewBindings.findChildViewById(rootView, id);
      if (infoListTv == null) {
        break missingId;
      }

      // Reached only when both text views were found, so every non-null field of the binding
      // really holds a view.
      return new CompanyInfoMenuBinding((LinearLayout) rootView, infoAddTv, infoListTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
