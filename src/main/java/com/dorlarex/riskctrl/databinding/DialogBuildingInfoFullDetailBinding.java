/*
 * Wraps the dialog_building_info_full_detail layout: a LinearLayout root with delete and
 * dispatcher buttons, a NestedScrollView, and nine item rows. Each item row is itself exposed as a
 * ViewTextShowBinding, so callers reach the fields of a row through a nested binding instead of a
 * plain view. bind checks the buttons first, then finds and wraps items one to nine in turn, and
 * checks the scroll view last. The first id that cannot be found stops the process and is reported
 * in a NullPointerException. Each item is bound as soon as it is found, so an error inside a row
 * can surface before later ids are even looked up.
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

/** The binding class for the {@code dialog_building_info_full_detail} view. */
public final class DialogBuildingInfoFullDetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button deleteBtn;

  @NonNull public final Button dispatcherBtn;

  /**
   * Each itemNView field holds the binding built from the view with id item_N_view, not the raw
   * view; its root view is reached through that binding.
   */
  @NonNull public final ViewTextShowBinding item1View;

  @NonNull public final ViewTextShowBinding item2View;

  @NonNull public final ViewTextShowBinding item3View;

  @NonNull public final ViewTextShowBinding item4View;

  @NonNull public final ViewTextShowBinding item5View;

  @NonNull public final ViewTextShowBinding item6View;

  @NonNull public final ViewTextShowBinding item7View;

  @NonNull public final ViewTextShowBinding item8View;

  @NonNull public final ViewTextShowBinding item9View;

  @NonNull public final NestedScrollView sv;

  private DialogBuildingInfoFullDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteBtn, @NonNull Button dispatcherBtn,
      @NonNull ViewTextShowBinding item1View, @NonNull ViewTextShowBinding item2View,
      @NonNull ViewTextShowBinding item3View, @NonNull ViewTextShowBinding item4View,
      @NonNull ViewTextShowBinding item5View, @NonNull ViewTextShowBinding item6View,
      @NonNull ViewTextShowBinding item7View, @NonNull ViewTextShowBinding item8View,
      @NonNull ViewTextShowBinding item9View, @NonNull NestedScrollView sv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.dispatcherBtn = dispatcherBtn;
    this.item1View = item1View;
    this.item2View = item2View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.item5View = item5View;
    this.item6View = item6View;
    this.item7View = item7View;
    this.item8View = item8View;
    this.item9View = item9View;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildingInfoFullDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingInfoFullDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_building_info_full_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildingInfoFullDetailBinding bind(@NonNull View rootView) {
    int id;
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
      // Item rows are fetched as plain View, because ViewTextShowBinding.bind does its own typed
      // lookups inside that row.
      View item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }
      // The nested bind runs immediately, before item_2_view is looked up. Any exception it throws
      // escapes this method directly, skipping the missing-id message built below.
      ViewTextShowBinding binding_item1View = ViewTextShowBinding.bind(item1View);

      id = R.id.item_2_view;
      View item2View = ViewBindings.findChildViewById(rootView, id);
      if (item2View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item2View = ViewTextShowBinding.bind(item2View);

      id = R.id.item_3_view;
      View item3View = ViewBindings.findChildViewById(rootView, id);
      if (item3View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item3View = ViewTextShowBinding.bind(item3View);

      id = R.id.item_4_view;
      View item4View = ViewBindings.findChildViewById(rootView, id);
      if (item4View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item4View = ViewTextShowBinding.bind(item4View);

      id = R.id.item_5_view;
      View item5View = ViewBindings.findChildViewById(rootView, id);
      if (item5View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item5View = ViewTextShowBinding.bind(item5View);

      id = R.id.item_6_view;
      View item6View = ViewBindings.findChildViewById(rootView, id);
      if (item6View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item6View = ViewTextShowBinding.bind(item6View);

      id = R.id.item_7_view;
      View item7View = ViewBindings.findChildViewById(rootView, id);
      if (item7View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item7View = ViewTextShowBinding.bind(item7View);

      id = R.id.item_8_view;
      View item8View = ViewBindings.findChildViewById(rootView, id);
      if (item8View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item8View = ViewTextShowBinding.bind(item8View);

      // The last of the nine rows. All earlier rows must already have been found and bound for
      // control to get here.
      id = R.id.item_9_view;
      View item9View = ViewBindings.findChildViewById(rootView, id);
      if (item9View == null) {
        break missingId;
      }
      ViewTextShowBinding binding_item9View = ViewTextShowBinding.bind(item9View);

      // The scroll view is checked after every item row. A layout missing both item_9_view and sv
      // reports only item_9_view.
      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The constructor takes the nested bindings, not the raw item views, and its argument order
      // has to match the parameter list item by item, since all nine share one type. Swapping two
      // of them would compile but misassign the rows.
      return new DialogBuildingInfoFullDetailBinding((LinearLayout) rootView, deleteBtn,
          dispatcherBtn, binding_item1View, binding_item2View, binding_item3View, binding_item4View,
          binding_item5View, binding_item6View, binding_item7View, binding_item8View,
          binding_item9View, sv);
    }
    // id holds the last id assigned before the break, which is the one that failed. For example, a
    // missing dispatcher_btn leaves id equal to R.id.dispatcher_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
