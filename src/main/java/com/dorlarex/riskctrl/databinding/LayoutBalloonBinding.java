/*
 * Binds the layout_balloon layout, whose RelativeLayout root also serves as the balloon field.
 * inflate builds the tree and calls bind. bind takes the root as balloon without any lookup, then
 * finds the arrow, card, content, detail, icon and text views by id in that order. If any one is
 * missing, bind throws a NullPointerException naming it. Otherwise it returns a binding in which
 * getRoot() and balloon refer to the same RelativeLayout object.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class LayoutBalloonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout balloon;

  @NonNull
  public final AppCompatImageView balloonArrow;

  @NonNull
  public final CardView balloonCard;

  @NonNull
  public final RelativeLayout balloonContent;

  @NonNull
  public final LinearLayout balloonDetail;

  @NonNull
  public final AppCompatImageView balloonIcon;

  @NonNull
  public final AppCompatTextView balloonText;

  private LayoutBalloonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout balloon,
      @NonNull AppCompatImageView balloonArrow, @NonNull CardView balloonCard,
      @NonNull RelativeLayout balloonContent, @NonNull LinearLayout balloonDetail,
      @NonNull AppCompatImageView balloonIcon, @NonNull AppCompatTextView balloonText) {
    this.rootView = rootView;
    this.balloon = balloon;
    this.balloonArrow = balloonArrow;
    this.balloonCard = balloonCard;
    this.balloonContent = balloonContent;
    this.balloonDetail = balloonDetail;
    this.balloonIcon = balloonIcon;
    this.balloonText = balloonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root where the balloon
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching, if asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.layout_balloon, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalloonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root itself is the balloon view, so it needs no id lookup and cannot cause the
      // missing-view path; the cast throws ClassCastException if the root isn't a RelativeLayout.
      RelativeLayout balloon = (RelativeLayout) rootView;

      // From here each view is looked up below the root; the first one missing decides which id
      // the exception names.
      id = R.id.balloon_arrow;
      AppCompatImageView balloonArrow = ViewBindings.findChildViewById(rootView, id);
      if (balloonArrow == null) {
        break missingId;
      }

      id = R.id.balloon_card;
      CardView balloonCard = ViewBindings.findChildViewById(rootView, id);
      if (balloonCard == null) {
        break missingId;
      }

      id = R.id.balloon_content;
      RelativeLayout balloonContent = ViewBindings.findChildViewById(rootView, id);
      if (balloonContent == null) {
        break missingId;
      }

      id = R.id.balloon_detail;
      LinearLayout balloonDetail = ViewBindings.findChildViewById(rootView, id);
      if (balloonDetail == null) {
        break missingId;
      }

      id = R.id.balloon_icon;
      AppCompatImageView balloonIcon = ViewBindings.findChildViewById(rootView, id);
      if (balloonIcon == null) {
        break missingId;
      }

      id = R.id.balloon_text;
      AppCompatTextView balloonText = ViewBindings.findChildViewById(rootView, id);
      if (balloonText == null) {
        break missingId;
      }

      // rootView and balloon are the same RelativeLayout, passed twice to fill both fields.
      return new LayoutBalloonBinding((RelativeLayout) rootView, balloon, balloonArrow, balloonCard,
          balloonContent, balloonDetail, balloonIcon, balloonText);
    }
    // Reached only through a break, with id set to the lookup that failed, for example
    // R.id.balloon_card when the card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
