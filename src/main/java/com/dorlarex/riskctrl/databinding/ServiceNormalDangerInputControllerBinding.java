/*
 * Gives typed access to the service_normal_danger_input_controller layout: a NestedScrollView
 * root, a MaterialButton add, a RecyclerView and seven TextViews named special, specialSecond,
 * specialThree, specialFour, specialFive, specialSex and specialSeven. Inflation through either
 * overload hands the root to bind, which resolves all nine children in turn. It calls the private
 * constructor only when none is missing, so every public field of a returned binding is non-null.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

public final class ServiceNormalDangerInputControllerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView special;

  @NonNull
  public final TextView specialFive;

  @NonNull
  public final TextView specialFour;

  @NonNull
  public final TextView specialSecond;

  @NonNull
  public final TextView specialSeven;

  @NonNull
  public final TextView specialSex;

  @NonNull
  public final TextView specialThree;

  /**
   * Private, so instances come only from bind with all nine children already resolved.
   */
  private ServiceNormalDangerInputControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton add, @NonNull RecyclerView recyclerView, @NonNull TextView special,
      @NonNull TextView specialFive, @NonNull TextView specialFour,
      @NonNull TextView specialSecond, @NonNull TextView specialSeven, @NonNull TextView specialSex,
      @NonNull TextView specialThree) {
    this.rootView = rootView;
    this.add = add;
    this.recyclerView = recyclerView;
    this.special = special;
    this.specialFive = specialFive;
    this.specialFour = specialFour;
    this.specialSecond = specialSecond;
    this.specialSeven = specialSeven;
    this.specialSex = specialSex;
    this.specialThree = specialThree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNormalDangerInputControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching inflates the root standalone, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNormalDangerInputControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; parent still supplies layout params, and the
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_normal_danger_input_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNormalDangerInputControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the ID order add, recycler_view, special, special_five, special_four,
    // special_second, special_seven, special_sex, special_three, each assigning id first. If add
    // and recycler_view exist but special is absent, the break leaves id equal to R.id.special and
    // the remaining six are never searched.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.special;
      TextView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = R.id.special_five;
      TextView specialFive = ViewBindings.findChildViewById(rootView, id);
      if (specialFive == null) {
        break missingId;
      }

      id = R.id.special_four;
      TextView specialFour = ViewBindings.findChildViewById(rootView, id);
      if (specialFour == null) {
        break missingId;
      }

      id = R.id.special_second;
      TextView specialSecond = ViewBindings.findChildViewById(rootView, id);
      if (specialSecond == null) {
        break missingId;
      }

      id = R.id.special_seven;
      TextView specialSeven = ViewBindings.findChildViewById(rootView, id);
      if (specialSeven == null) {
        break missingId;
      }

      id = R.id.special_sex;
      TextView specialSex = ViewBindings.findChildViewById(rootView, id);
      if (specialSex == null) {
        break missingId;
      }

      id = R.id.special_three;
      TextView specialThree = ViewBindings.findChildViewById(rootView, id);
      if (specialThree == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new ServiceNormalDangerInputControllerBinding((NestedScrollView) rootView, add,
          recyclerView, special, specialFive, specialFour, specialSecond, specialSeven, specialSex,
          specialThree);
    }
    // Reached only through a break; getResourceName converts the leftover id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
