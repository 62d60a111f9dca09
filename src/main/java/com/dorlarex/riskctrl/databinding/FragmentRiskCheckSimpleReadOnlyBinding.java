/*
 * Wraps a read-only screen whose LinearLayout root holds a toolbar, three image buttons and a
 * NestedScrollView content area, exposing each as a final typed field. inflate builds the layout
 * and passes its root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first missing id. Unlike the full read-only binding, content
 * here is a separate child found by id, not the root.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorlarex.riskctrl.R;

public final class FragmentRiskCheckSimpleReadOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageButton jBtn;

  @NonNull
  public final ImageButton kBtn;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentRiskCheckSimpleReadOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aBtn, @NonNull NestedScrollView content, @NonNull ImageButton jBtn,
      @NonNull ImageButton kBtn, @NonNull MaterialToolbar titleMtb) {
    this.rootView = rootView;
    this.aBtn = aBtn;
    this.content = content;
    this.jBtn = jBtn;
    this.kBtn = kBtn;
    this.titleMtb = titleMtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskCheckSimpleReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskCheckSimpleReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout params, while the attach is done below. A
    // true attach flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_risk_check_simple_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRiskCheckSimpleReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id still set, so the throw below reports that
    // exact view.
    missingId: {
      id = R.id.a_btn;
      ImageButton aBtn = ViewBindings.findChildViewById(rootView, id);
      if (aBtn == null) {
        break missingId;
      }

      // The content view must be found by id and be a NestedScrollView. A different widget type
      // under this id fails the typed assignment with ClassCastException.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.j_btn;
      ImageButton jBtn = ViewBindings.findChildViewById(rootView, id);
      if (jBtn == null) {
        break missingId;
      }

      id = R.id.k_btn;
      ImageButton kBtn = ViewBindings.findChildViewById(rootView, id);
      if (kBtn == null) {
        break missingId;
      }

      id = R.id.title_mtb;
      MaterialToolbar titleMtb = ViewBindings.findChildViewById(rootView, id);
      if (titleMtb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRiskCheckSimpleReadOnlyBinding((LinearLayout) rootView, aBtn, content, jBtn,
          kBtn, titleMtb);
    }
    // The id is converted to its resource name so the exception says which required view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
