/*
 * Binds the send_message layout, a LinearLayout with an info TextView and a phoneNum
 * TextInputLayout. inflate creates the tree and passes it to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

/**
 * A view binding for the following layout resources:
 * <li>{@code R.layout.send_message}</li>
 *
 * <p>You can inflate or bind using a predefined set of methods:</p>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *     <li>{@link #bind(View)}</li>
 * </ul>
 */
public final class SendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  /**
   * This is the TextInputLayout wrapper, not an edit text. Entered text is reached through it, for
   * example via getEditText(), which may return null.
   */
  @NonNull
  public final TextInputLayout phoneNum;

  /**
   * Private so only bind, after finding both children, can create an instance.
   */
  private SendMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
      @NonNull TextInputLayout phoneNum) {
    this.rootView = rootView;
    this.info = info;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    int id;
    // info is checked before phoneNum, so if both are absent the message names info.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextInputLayout phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout.
      return new SendMessageBinding((LinearLayout) rootView, info, phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
