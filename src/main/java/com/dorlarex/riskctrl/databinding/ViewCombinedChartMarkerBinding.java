/*
 * Holds typed references to the views of the combined chart marker layout: a LinearLayoutCompat
 * root and five text views. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each text view by resource ID and builds an instance only once all five are found.
 * The constructor is private, so instances come only from these static factories.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class ViewCombinedChartMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final AppCompatTextView tvCustomerNumber;

  @NonNull
  public final AppCompatTextView tvNoCustomerNumber;

  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalNumber;

  private ViewCombinedChartMarkerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLayout, @NonNull AppCompatTextView tvCustomerNumber,
      @NonNull AppCompatTextView tvNoCustomerNumber, @NonNull AppCompatTextView tvProportion,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalNumber) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvNoCustomerNumber = tvNoCustomerNumber;
    this.tvProportion = tvProportion;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCombinedChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to take layout parameters from, and
    // nothing is attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCombinedChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout's own root, which is what
    // bind expects. With true it would return parent, and attachment is handled below instead.
    View root = inflater.inflate(R.layout.view_combined_chart_marker, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCombinedChartMarkerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
    // ClassCastException before any missing-ID check.
    LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

    // Each step assigns id just before its lookup, so after a break id still holds the ID of the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if tv_proportion is
    // absent, tv_title and tv_total_number are never searched, and the error names tv_proportion.
    missingId: {
      id = R.id.tv_customer_number;
      AppCompatTextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_customer_number;
      AppCompatTextView tvNoCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      AppCompatTextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      AppCompatTextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ViewCombinedChartMarkerBinding((LinearLayoutCompat) rootView, llLayout,
          tvCustomerNumber, tvNoCustomerNumber, tvProportion, tvTitle, tvTotalNumber);
    }
    // Turns the failing integer ID into its resource name so that the exception message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
