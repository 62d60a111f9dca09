/*
 * Wraps the look_image_dialog layout, rooted in a ConstraintLayout, in a view binding whose one
 * child field is a ViewPager2. Both inflate overloads end in bind. bind finds the pager by id
 * below the root and returns the binding, or throws a NullPointerException naming the id if the
 * pager is absent.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorlarex.riskctrl.R;

public final class LookImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final reference to the pager found under viewPagerImageSlider, set once in the constructor.
   */
  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  private LookImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes parent's layout parameters without
    // attaching. The step below adds the view only when attachToParent is true, and a null parent
    // there throws.
    View root = inflater.inflate(R.layout.look_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookImageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LookImageDialogBinding((ConstraintLayout) rootView, viewPagerImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
