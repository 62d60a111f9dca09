/*
 * Binds the item_three_list layout, a MaterialCardView root holding three title TextViews and
 * three content TextViews. inflate creates the tree and passes the root to bind. bind looks up ids
 * in a fixed order, content_1 to content_3 and then title_1 to title_3, and constructs the binding
 * only when all six are found. The first absent id stops the search and is reported by name in a
 * NullPointerException, so ids after it are never checked.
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

public final class ItemThreeListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private ItemThreeListBinding(@NonNull MaterialCardView rootView, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the returned root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false on purpose; when requested, attaching is done separately below so
    // inflation and adding stay two steps.
    View root = inflater.inflate(R.layout.item_three_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run in this order, so if both content_2 and title_1 are missing, the error
      // names content_2.
      id = R.id.content_1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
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

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView, which is also the type getRoot
      // returns.
      return new ItemThreeListBinding((MaterialCardView) rootView, content1, content2, content3,
          title1, title2, title3);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
