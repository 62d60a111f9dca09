/*
 * Binds the single_recyclerview layout, a NestedScrollView root that holds a MaterialButton, a
 * RecyclerView and nine TextView children whose ids start with special. The inflate methods create
 * the tree and pass it to bind, and bind may also be given a tree built elsewhere. bind looks up
 * all eleven children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. Otherwise it constructs the binding, passing
 * the views in the constructor's parameter order.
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

public final class SingleRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nine special fields follow alphabetical order of their names, e.g. specialEighth before
   * specialFive. The constructor and bind use the same order, which matters when adding or
   * removing one because the constructor arguments are positional.
   */
  @NonNull
  public final TextView special;

  @NonNull
  public final TextView specialEighth;

  @NonNull
  public final TextView specialFive;

  @NonNull
  public final TextView specialFour;

  @NonNull
  public final TextView specialNine;

  @NonNull
  public final TextView specialSecond;

  @NonNull
  public final TextView specialSeven;

  @NonNull
  public final TextView specialSex;

  @NonNull
  public final TextView specialThree;

  /**
   * All eleven arguments are positional and nine share the TextView type, so swapping two of them
   * still compiles but wires the wrong views to the fields.
   */
  private SingleRecyclerviewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton add, @NonNull RecyclerView recyclerView, @NonNull TextView special,
      @NonNull TextView specialEighth, @NonNull TextView specialFive, @NonNull TextView specialFour,
      @NonNull TextView specialNine, @NonNull TextView specialSecond,
      @NonNull TextView specialSeven, @NonNull TextView specialSex, @NonNull TextView specialThree) {
    this.rootView = rootView;
    this.add = add;
    this.recyclerView = recyclerView;
    this.special = special;
    this.specialEighth = specialEighth;
    this.specialFive = specialFive;
    this.specialFour = specialFour;
    this.specialNine = specialNine;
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
  public static SingleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below attaches the root
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed lookup. For example, if
    // special_four is absent, add, recycler_view, special, special_eighth and special_five were
    // found and id is R.id.special_four.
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

      id = R.id.special_eighth;
      TextView specialEighth = ViewBindings.findChildViewById(rootView, id);
      if (specialEighth == null) {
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

      id = R.id.special_nine;
      TextView specialNine = ViewBindings.findChildViewById(rootView, id);
      if (specialNine == null) {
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

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new SingleRecyclerviewBinding((NestedScrollView) rootView, add, recyclerView, special,
          specialEighth, specialFive, specialFour, specialNine, specialSecond, specialSeven,
          specialSex, specialThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
