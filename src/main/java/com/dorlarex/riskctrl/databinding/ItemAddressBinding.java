/*
 * Binds the item_address layout, a ConstraintLayout root with one included sub-layout under the id
 * a_text_show. bind finds the included view and then delegates to ViewTextShowBinding.bind to wrap
 * it, so any failure in that nested bind also ends this one.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

@SuppressWarnings("unused")
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included layout's views are reached through
   * aTextShow's own fields.
   */
  @NonNull
  public final ViewTextShowBinding aTextShow;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTextShowBinding aTextShow) {
    this.rootView = rootView;
    this.aTextShow = aTextShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_text_show;
      // Looked up as a plain View because only ViewTextShowBinding.bind needs its concrete type.
      View aTextShow = ViewBindings.findChildViewById(rootView, id);
      if (aTextShow == null) {
        break missingId;
      }
      // Whatever ViewTextShowBinding.bind throws passes out of this method, because nothing here
      // catches it.
      ViewTextShowBinding binding_aTextShow = ViewTextShowBinding.bind(aTextShow);

      return new ItemAddressBinding((ConstraintLayout) rootView, binding_aTextShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
