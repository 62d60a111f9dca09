/*
 * Binds the views of the template_five_list_item_with_two_btn layout: two text buttons, a content
 * ConstraintLayout, and five title/content text pairs under a FrameLayout root. Both inflate
 * methods build the view tree and end in bind. A view inflated elsewhere can also be passed
 * straight to bind. bind looks up every child by ID in a fixed order and builds an instance only
 * when all of them are found, so every public field points at a live view. The first absent view
 * stops the lookup and raises a NullPointerException that names its resource.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class TemplateFiveListItemWithTwoBtnBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; it stays private and is reached through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ConstraintLayout content;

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
  public final MaterialTextView item4Content;

  @NonNull
  public final MaterialTextView item4Title;

  @NonNull
  public final MaterialTextView item5Content;

  @NonNull
  public final MaterialTextView item5Title;

  /**
   * The root view itself under a public name; bind fills it by casting rather than by ID lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private TemplateFiveListItemWithTwoBtnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull ConstraintLayout content,
      @NonNull MaterialTextView item1Content, @NonNull MaterialTextView item1Title,
      @NonNull MaterialTextView item2Content, @NonNull MaterialTextView item2Title,
      @NonNull MaterialTextView item3Content, @NonNull MaterialTextView item3Title,
      @NonNull MaterialTextView item4Content, @NonNull MaterialTextView item4Title,
      @NonNull MaterialTextView item5Content, @NonNull MaterialTextView item5Title,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.content = content;
    this.item1Content = item1Content;
    this.item1Title = item1Title;
    this.item2Content = item2Content;
    this.item2Title = item2Title;
    this.item3Content = item3Content;
    this.item3Title = item3Title;
    this.item4Content = item4Content;
    this.item4Title = item4Title;
    this.item5Content = item5Content;
    this.item5Title = item5Title;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container, and the caller must add the root to a parent itself.
   */
  @NonNull
  public static TemplateFiveListItemWithTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFiveListItemWithTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, because the inflater uses it to
    // build layout params for the root; attaching then happens below, and when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.template_five_list_item_with_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The checks in bind run after the root has been added to the parent, so a missing child
    // throws with the root already attached.
    return bind(root);
  }

  /**
   * Runs thirteen lookups in field order: btn1, btn2, content, then content before title for items
   * one to five. Only the first gap is reported; if btn1 and item_3_title are both absent, the
   * message names btn1.
   */
  @NonNull
  public static TemplateFiveListItemWithTwoBtnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.item_4_content;
      MaterialTextView item4Content = ViewBindings.findChildViewById(rootView, id);
      if (item4Content == null) {
        break missingId;
      }

      id = R.id.item_4_title;
      MaterialTextView item4Title = ViewBindings.findChildViewById(rootView, id);
      if (item4Title == null) {
        break missingId;
      }

      id = R.id.item_5_content;
      MaterialTextView item5Content = ViewBindings.findChildViewById(rootView, id);
      if (item5Content == null) {
        break missingId;
      }

      id = R.id.item_5_title;
      MaterialTextView item5Title = ViewBindings.findChildViewById(rootView, id);
      if (item5Title == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new TemplateFiveListItemWithTwoBtnBinding((FrameLayout) rootView, btn1, btn2, content,
          item1Content, item1Title, item2Content, item2Title, item3Content, item3Title,
          item4Content, item4Title, item5Content, item5Title, rootLayout);
    }
    // Reached only through a break. It turns the saved ID into its full resource name, in the form
    // package:id/entry, such as com.dorlarex.riskctrl:id/item_2_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
