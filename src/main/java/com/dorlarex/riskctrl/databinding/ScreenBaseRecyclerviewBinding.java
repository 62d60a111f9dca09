/*
 * Wraps the screen_base_recyclerview layout, a ScrollView holding a FormListLayout, so callers get
 * the list without looking it up. Both inflate overloads end in bind. bind checks for the one
 * required child and either returns a binding over the root or throws, naming the missing id.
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

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.commonn.fragment.form.recycler_form.FormListLayout;

/**
 * A view binding for the following layout resources:
 * <li>{@code R.layout.screen_base_recyclerview}</li>
 *
 * <p>You can inflate or bind using a predefined set of methods:</p>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *     <li>{@link #bind(View)}</li>
 * </ul>
 */
public final class ScreenBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FormListLayout recyclerView;

  private ScreenBaseRecyclerviewBinding(@NonNull ScrollView rootView,
      @NonNull FormListLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a non-null parent still supplies layout params.
    // Attaching happens next, if asked, and then the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.screen_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.recycler_view;
      FormListLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ScrollView.
      return new ScreenBaseRecyclerviewBinding((ScrollView) rootView, recyclerView);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
