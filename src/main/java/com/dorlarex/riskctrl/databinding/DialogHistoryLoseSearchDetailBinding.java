/*
 * Holds typed references to the views of the dialog_history_lose_search_detail layout so callers
 * can reach them without repeated lookups. A caller either calls inflate, which builds the view
 * tree and passes its root to bind, or calls bind on a tree it already has. bind finds each
 * required child by id in a fixed order and wraps the six item views in ViewTextShowBinding
 * objects. It builds an instance only when every lookup succeeds, and otherwise throws an error
 * naming the first id that was absent.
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

/**
 * Every field is assigned once in the private constructor, which only bind calls, so any instance
 * has all eleven references set.
 */
public final class DialogHistoryLoseSearchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button dispatcherBtn;

  @NonNull
  public final ViewTextShowBinding item1View;

  @NonNull
  public final ViewTextShowBinding item2View;

  @NonNull
  public final ViewTextShowBinding item3View;

  @NonNull
  public final ViewTextShowBinding item4View;

  @NonNull
  public final ViewTextShowBinding item5View;

  @NonNull
  public final ViewTextShowBinding item6View;

  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Private so that instances can come only from bind, after each lookup has passed its null
   * check.
   */
  private DialogHistoryLoseSearchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteBtn, @NonNull Button dispatcherBtn, @NonNull ViewTextShowBinding item1View,
      @NonNull ViewTextShowBinding item2View, @NonNull ViewTextShowBinding item3View,
      @NonNull ViewTextShowBinding item4View, @NonNull ViewTextShowBinding item5View,
      @NonNull ViewTextShowBinding item6View, @NonNull ConstraintLayout operateLayout,
      @NonNull NestedScrollView sv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.dispatcherBtn = dispatcherBtn;
    this.item1View = item1View;
    this.item2View = item2View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.item5View = item5View;
    this.item6View = item6View;
    this.operateLayout = operateLayout;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryLoseSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryLoseSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching instead.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_history_lose_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryLoseSearchDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it still names the view that
    // was missing.
    int id;
    // Any failed null check breaks out of this block, skipping construction and falling through to
    // the throw below. Example: if delete_btn is found but dispatcher_btn is not, id equals
    // R.id.dispatcher_btn at the break.
    missingId: {
      id = R.id.delete_btn;
      // The cast throws ClassCastException if a view with this id exists but is not a Button; only
      // absence becomes the missing-id error.
      Button deleteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dispatcher_btn;
      Button dispatcherBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dispatcherBtn == null) {
        break missingId;
      }

      id = R.id.item_1_view;
      // Kept as a plain View because it is passed to ViewTextShowBinding.bind, and the field
      // stores the result of that call.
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

      id = R.id.operateLayout;
      ConstraintLayout operateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new DialogHistoryLoseSearchDetailBinding((LinearLayout) rootView, deleteBtn,
          dispatcherBtn, binding_item1View, binding_item2View, binding_item3View, binding_item4View,
          binding_item5View, binding_item6View, operateLayout, sv);
    }
    // Converts the numeric id into its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
