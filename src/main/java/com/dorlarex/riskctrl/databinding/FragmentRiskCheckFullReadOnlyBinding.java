/*
 * Wraps a scrolling read-only screen whose root ScrollView contains three image buttons, a score
 * card, a second image button and a second card, exposing each as a final typed field. inflate
 * creates the tree and passes its root to bind. bind resolves the children by id in order and
 * throws on the first one missing. The content field is not looked up by id: it is the root
 * ScrollView itself, so getRoot and content return the same object.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorlarex.riskctrl.R;

public final class FragmentRiskCheckFullReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton aBtn;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageButton jBtn;

  @NonNull
  public final ImageButton kBtn;

  @NonNull
  public final MaterialCardView score;

  @NonNull
  public final ImageButton shenheBtn;

  @NonNull
  public final MaterialCardView shenheCard;

  private FragmentRiskCheckFullReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton aBtn, @NonNull ScrollView content, @NonNull ImageButton jBtn,
      @NonNull ImageButton kBtn, @NonNull MaterialCardView score, @NonNull ImageButton shenheBtn,
      @NonNull MaterialCardView shenheCard) {
    this.rootView = rootView;
    this.aBtn = aBtn;
    this.content = content;
    this.jBtn = jBtn;
    this.kBtn = kBtn;
    this.score = score;
    this.shenheBtn = shenheBtn;
    this.shenheCard = shenheCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskCheckFullReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskCheckFullReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachment handled on the next line. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_risk_check_full_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskCheckFullReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early, and the code after it turns the failing id into
    // an error message.
    missingId: {
      id = R.id.a_btn;
      ImageButton aBtn = ViewBindings.findChildViewById(rootView, id);
      if (aBtn == null) {
        break missingId;
      }

      // content is taken from the root by a cast rather than by id lookup, so no missing-id check
      // applies to it. A root that is not a ScrollView throws ClassCastException here.
      ScrollView content = (ScrollView) rootView;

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

      // Lookups continue in declaration order, so when several ids are missing the message names
      // the first one in this sequence.
      id = R.id.score;
      MaterialCardView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shenhe_btn;
      ImageButton shenheBtn = ViewBindings.findChildViewById(rootView, id);
      if (shenheBtn == null) {
        break missingId;
      }

      id = R.id.shenhe_card;
      MaterialCardView shenheCard = ViewBindings.findChildViewById(rootView, id);
      if (shenheCard == null) {
        break missingId;
      }

      // rootView and content are passed as the same object, so any change made through either
      // field affects the other.
      return new FragmentRiskCheckFullReadOnlyBinding((ScrollView) rootView, aBtn, content, jBtn,
          kBtn, score, shenheBtn, shenheCard);
    }
    // getResourceName turns the id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
