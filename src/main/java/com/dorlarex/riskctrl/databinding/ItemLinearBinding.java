/*
 * Binds a row laid out in a ConstraintLayout with two Guidelines, an icon, an image-count text, a
 * trailing next icon and a title. bind must find all six children by id before it builds the
 * binding; inflate creates the view from the item_linear layout and forwards it to bind,
 * optionally adding it to a parent first.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class ItemLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout; they are bound here like any
   * other view that carries an id.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView imageNum;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final MaterialTextView title;

  private ItemLinearBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView imageNum, @NonNull AppCompatImageView next,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.icon = icon;
    this.imageNum = imageNum;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, guideline_1 first; because id is overwritten before each
    // one, a layout lacking both icon and title reports only icon, the earlier of the two.
    missingId: {
      // Resource ids use underscores (guideline_1, image_num) while the fields use camel case
      // (guideline1, imageNum).
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_num;
      MaterialTextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what the @NonNull field annotations rely
      // on.
      return new ItemLinearBinding((ConstraintLayout) rootView, guideline1, guideline2, icon,
          imageNum, next, title);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
