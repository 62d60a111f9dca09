/*
 * Wraps the dialog_building_info_simple_detail layout: a LinearLayout root with delete and
 * dispatcher buttons, two item rows and a NestedScrollView. It has the same ids as the full-detail
 * dialog, but only item_1_view and item_2_view. bind checks the buttons, finds and wraps the two
 * rows as ViewTextShowBinding objects, then checks the scroll view. The first missing id ends in a
 * NullPointerException that carries its resource name.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/** The binding class for the {@code dialog_building_info_simple_detail} view. */
public final class DialogBuildingInfoSimpleDetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button deleteBtn;

  @NonNull public final Button dispatcherBtn;

  /**
   * item1View and item2View are nested bindings built from the views with ids item_1_view and
   * item_2_view, giving typed access to each row's contents.
   */
  @NonNull public final ViewTextShowBinding item1View;

  @NonNull public final ViewTextShowBinding item2View;

  @NonNull public final NestedScrollView sv;

  private DialogBuildingInfoSimpleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteBtn, @NonNull Button dispatcherBtn,
      @NonNull ViewTextShowBinding item1View, @NonNull ViewTextShowBinding item2View,
      @NonNull NestedScrollView sv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.dispatcherBtn = dispatcherBtn;
    this.item1View = item1View;
    this.item2View = item2View;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildingInfoSimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingInfoSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params unless attachToParent
    // asks for addView below.
    View root = inflater.inflate(R.layout.dialog_building_info_simple_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildingInfoSimpleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: delete_btn, dispatcher_btn, item_1_view, item_2_view, sv. The first absent
    // id in that order is the one reported.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dispatcher_btn;
      Button dispatcherBtn = ViewBindings.findChildViewById(rootView, id);
      if (dispatcherBtn == null) {
        break missingId;
      }

      id = R.id.item_1_view;
      // Fetched as a plain View, since the row's own children are resolved by the nested bind that
      // follows.
      View item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }
      // The row is bound before item_2_view is looked up, so an exception from
      // ViewTextShowBinding.bind leaves this method without reaching the missing-id message.
      ViewTextShowBinding binding_item1View = ViewTextShowBinding.bind(item1View);

      id = R.id.item_2_view;
      View item2View = ViewBindings.findChildViewById(rootView, id);
      if (item2View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item2View = ViewTextShowBinding.bind(item2View);

      // Checked last, after both rows are bound. If a row and sv are both missing, only the row is
      // named.
      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Rows are passed as their bindings in item order; the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogBuildingInfoSimpleDetailBinding((LinearLayout) rootView, deleteBtn, dispatcherBtn, binding_item1View, binding_item2View, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
