/*
 * Binds the common_tabbed_sheet layout, a LinearLayout holding three required children: a menu
 * ImageButton, a TabLayout and a BottomSheetViewPager. inflate creates the tree and passes its
 * root to bind. bind resolves menu, pager and tabs in that order and builds the binding only when
 * all three are found. A missing view ends the lookups with a NullPointerException naming that
 * view's id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskcontrol.widget.sheet.BottomSheetViewPager;
import com.dorlarex.riskctrl.R;

/**
 * A view binding class for the layout {@link com.dorlarex.riskctrl.R.layout#common_tabbed_sheet}.
 */
public final class CommonTabbedSheetBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final BottomSheetViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private CommonTabbedSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton menu,
      @NonNull BottomSheetViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.menu = menu;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabbedSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabbedSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params while inflate still returns the root
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.common_tabbed_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabbedSheetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Checks stop at the first missing view; with pager and tabs both absent, the error names
    // pager.
    missingId: {
      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      BottomSheetViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new CommonTabbedSheetBinding((LinearLayout) rootView, menu, pager, tabs);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
