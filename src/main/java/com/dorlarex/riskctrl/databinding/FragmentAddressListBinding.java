/*
 * Inflates or wraps the address-list layout and exposes its coordinator root, bottom-sheet frame,
 * list, next button, sheet and the nested location-select input as typed fields. Both inflate
 * overloads end in bind. bind finds each child by id in a fixed order and fails with the resource
 * name of the first one that is absent, so a built instance always holds every view.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView. bind casts the root view again rather than looking it up by id, so
   * the layout root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a nested binding built from the location_select child, so its inner views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final ViewInputOutlineBinding locationSelect;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ConstraintLayout sheet;

  private FragmentAddressListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
      @NonNull RecyclerView list, @NonNull ViewInputOutlineBinding locationSelect,
      @NonNull Button nextBtn, @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.list = list;
    this.locationSelect = locationSelect;
    this.nextBtn = nextBtn;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent without adding it. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.location_select;
      View locationSelect = ViewBindings.findChildViewById(rootView, id);
      if (locationSelect == null) {
        break missingId;
      }
      ViewInputOutlineBinding binding_locationSelect = ViewInputOutlineBinding.bind(locationSelect);

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      return new FragmentAddressListBinding((CoordinatorLayout) rootView, coordinator,
          designBottomSheet, list, binding_locationSelect, nextBtn, sheet);
    }
    // Reached only through a break, and id still holds the last id tried. For example, if list is
    // absent, id is R.id.list and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
