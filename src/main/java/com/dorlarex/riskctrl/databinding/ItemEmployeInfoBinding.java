/*
 * Wraps the employee-info item layout, whose root is a CardView, in an object exposing its two
 * text views and inner LinearLayout as final fields. Callers either inflate the layout, which then
 * passes the new view to bind, or call bind on an existing view. bind resolves every child by id
 * and throws if any is absent, so a constructed binding holds non-null references.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class ItemEmployeInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView idcard;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final AppCompatTextView name;

  private ItemEmployeInfoBinding(@NonNull CardView rootView, @NonNull AppCompatTextView idcard,
      @NonNull LinearLayout item, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.idcard = idcard;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the view from the parent's
    // layout params while leaving attachment to the explicit addView below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_employe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view; the
    // order idcard, item, name decides which one is reported.
    missingId: {
      id = R.id.idcard;
      AppCompatTextView idcard = ViewBindings.findChildViewById(rootView, id);
      if (idcard == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemEmployeInfoBinding((CardView) rootView, idcard, item, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
