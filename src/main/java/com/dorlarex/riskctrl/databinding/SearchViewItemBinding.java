/*
 * Binds the search_view_item layout: a FrameLayout whose children are a cancel TextView, two
 * LinearLayout panels named searchBefore and searchAfter, and an EditText. inflate creates the
 * tree detached, optionally adds it to the parent, and passes it to bind. bind resolves the four
 * children by id and builds the binding. Only references are held; what happens with the panels,
 * the text and the cancel view is left to the code using this binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/**
 * A view binding for the following layout resources:
 * <li>{@code R.layout.search_view_item}</li>
 *
 * <p>You can inflate or bind using a predefined set of methods:</p>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *     <li>{@link #bind(View)}</li>
 * </ul>
 */
public final class SearchViewItemBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. bind casts the given view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout searchAfter;

  @NonNull
  public final LinearLayout searchBefore;

  @NonNull
  public final EditText searchText;

  /**
   * Private so only bind, after confirming all four children exist, can create an instance.
   */
  private SearchViewItemBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout searchAfter, @NonNull LinearLayout searchBefore,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.searchAfter = searchAfter;
    this.searchBefore = searchBefore;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The next step attaches only if asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cancelBtn, searchAfter, searchBefore, searchText. The
    // first one absent ends the block with id set to it, so at most one missing id is reported.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.searchAfter;
      LinearLayout searchAfter = ViewBindings.findChildViewById(rootView, id);
      if (searchAfter == null) {
        break missingId;
      }

      id = R.id.searchBefore;
      LinearLayout searchBefore = ViewBindings.findChildViewById(rootView, id);
      if (searchBefore == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All four children were found. The root cast throws ClassCastException unless the view is a
      // FrameLayout.
      return new SearchViewItemBinding((FrameLayout) rootView, cancelBtn, searchAfter, searchBefore,
          searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
