/*
 * Binds the search_bane_2 layout: a ConstraintLayout root with two AppCompatEditText keyword
 * inputs, a Button and a title TextView. Callers inflate through either overload, both of which
 * route into bind, or call bind on a view they inflated themselves. bind resolves the four
 * children in a fixed order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent id; the binding holds references only and adds no
 * listeners.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/**
 * A view binding for the following layout resources:
 * <li>{@code R.layout.search_bane_2}</li>
 *
 * <p>You can inflate or bind using a predefined set of methods:</p>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *     <li>{@link #bind(View)}</li>
 * </ul>
 */
public final class SearchBane2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is private so callers reach the tree only through getRoot or the child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText keywordA;

  @NonNull
  public final AppCompatEditText keywordB;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView title;

  private SearchBane2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText keywordA, @NonNull AppCompatEditText keywordB,
      @NonNull Button search, @NonNull TextView title) {
    this.rootView = rootView;
    this.keywordA = keywordA;
    this.keywordB = keywordB;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBane2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated, so the root's own width and height
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBane2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the new root
    // rather than the parent. The root is then added by hand.
    View root = inflater.inflate(R.layout.search_bane_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBane2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If keyword_a and keyword_b are present and
    // search is absent, id is R.id.search when the break runs, and title is not checked.
    missingId: {
      id = R.id.keyword_a;
      AppCompatEditText keywordA = ViewBindings.findChildViewById(rootView, id);
      if (keywordA == null) {
        break missingId;
      }

      id = R.id.keyword_b;
      AppCompatEditText keywordB = ViewBindings.findChildViewById(rootView, id);
      if (keywordB == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other view type raises ClassCastException.
      return new SearchBane2Binding((ConstraintLayout) rootView, keywordA, keywordB, search,
          title);
    }
    // id still holds the missing view's id here, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
