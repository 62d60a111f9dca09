/*
 * Binds the layout_bottombar_item layout, an image view and a text view, into a parent that the
 * caller supplies. inflate always inflates the layout straight into parent and then binds parent
 * itself, so getRoot() returns that parent and not a new view. bind finds imageView and then
 * textView under the root it is given. It throws a NullPointerException naming the first missing
 * id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class LayoutBottombarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  private LayoutBottombarItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottombarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly even though it is annotated NonNull, so a null parent fails here
    // with the name "parent" instead of deep inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why the layout's
    // views end up directly under parent.
    inflater.inflate(R.layout.layout_bottombar_item, parent);
    // Binds parent and not the inflated result, so lookups search the whole parent. If parent
    // already contains another view with the same id, that view may be the one found.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottombarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutBottombarItemBinding(rootView, imageView, textView);
    }
    // id still holds the failed lookup, imageView or textView, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
