/*
 * Binds the employee detail dialog layout, whose root is a LinearLayout. It holds two buttons,
 * four included rows, an operate ConstraintLayout and a NestedScrollView. For each included row,
 * bind finds the include's root view by id and passes it to ViewTextShowBinding.bind, so each
 * row's children are reached through item1View to item4View rather than directly. Lookups run in a
 * fixed order, and the first missing view aborts with a NullPointerException naming its id.
 * Otherwise the constructor receives every part non-null.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

@SuppressWarnings("all")
public final class DialogEmployeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button dispatcherBtn;

  /**
   * item1View to item4View hold nested bindings, not views, so code works with a row's children
   * through these objects.
   */
  @NonNull
  public final ViewTextShowBinding item1View;

  @NonNull
  public final ViewTextShowBinding item2View;

  @NonNull
  public final ViewTextShowBinding item3View;

  @NonNull
  public final ViewTextShowBinding item4View;

  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final NestedScrollView sv;

  private DialogEmployeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button deleteBtn,
      @NonNull Button dispatcherBtn, @NonNull ViewTextShowBinding item1View,
      @NonNull ViewTextShowBinding item2View, @NonNull ViewTextShowBinding item3View,
      @NonNull ViewTextShowBinding item4View, @NonNull ConstraintLayout operateLayout,
      @NonNull NestedScrollView sv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.dispatcherBtn = dispatcherBtn;
    this.item1View = item1View;
    this.item2View = item2View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.operateLayout = operateLayout;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root that bind expects. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_employe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports exactly the first view not found. Views
    // found before it are discarded.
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
      // Typed as View because it is only handed to ViewTextShowBinding.bind, which does its own
      // lookups inside the row. Any exception from that call propagates out of this bind
      // unchanged, since nothing here catches it.
      View item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }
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

      id = R.id.operateLayout;
      ConstraintLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type would throw
      // ClassCastException after all lookups had passed.
      return new DialogEmployeDetailBinding((LinearLayout) rootView, deleteBtn, dispatcherBtn,
          binding_item1View, binding_item2View, binding_item3View, binding_item4View, operateLayout,
          sv);
    }
    // Only reached by a break; getResourceName gives the readable name of the id that was last
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
