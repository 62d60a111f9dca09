/*
 * Resolves the views of template_two_list_item into final fields: a check image, two title and
 * content text pairs, a next button and the FrameLayout root. Both inflate overloads funnel into
 * bind, which searches for each required child once and fails fast on the first one missing. The
 * finished object only stores references; it creates or changes no views.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class TemplateTwoListItemBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; bind stores the same object in rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final MaterialTextView item1Content;

  @NonNull
  public final MaterialTextView item1Title;

  @NonNull
  public final MaterialTextView item2Content;

  @NonNull
  public final MaterialTextView item2Title;

  @NonNull
  public final AppCompatImageButton nextBtn;

  @NonNull
  public final FrameLayout rootLayout;

  private TemplateTwoListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView check, @NonNull MaterialTextView item1Content,
      @NonNull MaterialTextView item1Title, @NonNull MaterialTextView item2Content,
      @NonNull MaterialTextView item2Title, @NonNull AppCompatImageButton nextBtn,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.check = check;
    this.item1Content = item1Content;
    this.item1Title = item1Title;
    this.item2Content = item2Content;
    this.item2Title = item2Title;
    this.nextBtn = nextBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static TemplateTwoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTwoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only borrows the parent for layout
    // params. The explicit addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.template_two_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTwoListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. The order of lookups
    // decides which id is reported when several views are missing: check is tried first.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.item_1_content;
      MaterialTextView item1Content = ViewBindings.findChildViewById(rootView, id);
      if (item1Content == null) {
        break missingId;
      }

      id = R.id.item_1_title;
      MaterialTextView item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.item_2_content;
      MaterialTextView item2Content = ViewBindings.findChildViewById(rootView, id);
      if (item2Content == null) {
        break missingId;
      }

      id = R.id.item_2_title;
      MaterialTextView item2Title = ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root view is reused as rootLayout rather than looked up; a root that is not a
      // FrameLayout fails this cast with ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new TemplateTwoListItemBinding((FrameLayout) rootView, check, item1Content, item1Title,
          item2Content, item2Title, nextBtn, rootLayout);
    }
    // Reached only by a break, with id naming the first view not found, for example R.id.check if
    // the check image is absent, even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
