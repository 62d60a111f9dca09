/*
 * Binds the item_two_list layout, a MaterialCardView with two title TextViews and two content
 * TextViews. inflate builds the tree and hands the root to bind. bind checks content_1, content_2,
 * title_1 and title_2 in that order, and returns a binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorlarex.riskctrl.R;

public final class ItemTwoListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ItemTwoListBinding(@NonNull MaterialCardView rootView, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, because there is no parent and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still provides layout params; adding, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.item_two_list, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content_1;
      // A null result means the id is absent under rootView and leads to the error path below.
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, the type getRoot returns.
      return new ItemTwoListBinding((MaterialCardView) rootView, content1, content2, title1, title2);
    }
    // id is the id whose lookup failed; for example, a missing title_1 gives a message ending in
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
