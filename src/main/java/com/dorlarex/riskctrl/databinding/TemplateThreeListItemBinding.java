/*
 * Gives typed access to the views of the template_three_list_item layout: three title and content
 * text pairs, a next button and a FrameLayout root. Both inflate overloads end in bind, and a
 * caller holding an already inflated view can call bind directly. bind resolves every required
 * child once, so later field access does not search the view tree again.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class TemplateThreeListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same object as rootLayout, so both references point at one
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView item1Content;

  @NonNull
  public final MaterialTextView item1Title;

  @NonNull
  public final MaterialTextView item2Content;

  @NonNull
  public final MaterialTextView item2Title;

  @NonNull
  public final MaterialTextView item3Content;

  @NonNull
  public final MaterialTextView item3Title;

  @NonNull
  public final AppCompatImageButton nextBtn;

  /**
   * Not found by id: bind fills this with the root view itself, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private TemplateThreeListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView item1Content, @NonNull MaterialTextView item1Title,
      @NonNull MaterialTextView item2Content, @NonNull MaterialTextView item2Title,
      @NonNull MaterialTextView item3Content, @NonNull MaterialTextView item3Title,
      @NonNull AppCompatImageButton nextBtn, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.item1Content = item1Content;
    this.item1Title = item1Title;
    this.item2Content = item2Content;
    this.item2Title = item2Title;
    this.item3Content = item3Content;
    this.item3Title = item3Title;
    this.nextBtn = nextBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and the inflater has no parent to build its
   * layout params from.
   */
  @NonNull
  public static TemplateThreeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateThreeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params. Attaching is
    // done by hand afterwards, so when attachToParent is true the parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.template_three_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateThreeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, that search's id is stored in id. The first lookup that returns null
    // leaves this block with id still holding the id it could not find, and the lines after the
    // block report it.
    missingId: {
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

      id = R.id.item_3_content;
      MaterialTextView item3Content = ViewBindings.findChildViewById(rootView, id);
      if (item3Content == null) {
        break missingId;
      }

      id = R.id.item_3_title;
      MaterialTextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      // The casts throw ClassCastException if the layout root is not a FrameLayout; all seven
      // children were found before this point.
      return new TemplateThreeListItemBinding((FrameLayout) rootView, item1Content, item1Title,
          item2Content, item2Title, item3Content, item3Title, nextBtn, rootLayout);
    }
    // Example: if item_2_content is absent, the two item_1 lookups succeed and id stops at
    // R.id.item_2_content. getResourceName turns it into its package:type/entry name for the
    // message, so a missing view fails with a named NullPointerException instead of an unnamed
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
