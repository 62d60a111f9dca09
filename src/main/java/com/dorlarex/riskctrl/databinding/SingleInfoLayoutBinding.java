/*
 * Binds the single_info_layout layout, a ScrollView root with one MaterialTextView, to typed
 * fields. Both inflate methods go through bind, which requires the text view and throws naming its
 * id if it is absent.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class SingleInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView tv;

  private SingleInfoLayoutBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so it only shapes layout params. Attaching is left to the next
    // step, where a null parent with attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.single_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      MaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root passed in must be a ScrollView for this cast to succeed.
      return new SingleInfoLayoutBinding((ScrollView) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
