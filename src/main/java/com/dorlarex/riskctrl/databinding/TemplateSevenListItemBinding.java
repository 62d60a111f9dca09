/*
 * Binds the template_seven_list_item layout: seven title/content MaterialTextView pairs and an
 * image button under a FrameLayout root. Both inflate methods build the view tree and end in bind.
 * A view inflated elsewhere can also be passed straight to bind. bind checks each child by ID in a
 * fixed order and builds the binding only once all of them are present, so the public fields are
 * never null. The first absent view ends the lookup with a NullPointerException that names its
 * resource.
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

public final class TemplateSevenListItemBinding implements ViewBinding {
  /**
   * The same object as rootLayout; it stays private and is reached through getRoot, as ViewBinding
   * requires.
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
  public final MaterialTextView item4Content;

  @NonNull
  public final MaterialTextView item4Title;

  @NonNull
  public final MaterialTextView item5Content;

  @NonNull
  public final MaterialTextView item5Title;

  @NonNull
  public final MaterialTextView item6Content;

  @NonNull
  public final MaterialTextView item6Title;

  @NonNull
  public final MaterialTextView item7Content;

  @NonNull
  public final MaterialTextView item7Title;

  /**
   * Checked after all fourteen text views, so it is reported missing only when every one of them
   * was found.
   */
  @NonNull
  public final AppCompatImageButton nextBtn;

  /**
   * The root view itself, filled by a cast in bind, so no ID lookup can fail for it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Private, so instances come only from bind, which has already verified that every argument is
   * non-null.
   */
  private TemplateSevenListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView item1Content, @NonNull MaterialTextView item1Title,
      @NonNull MaterialTextView item2Content, @NonNull MaterialTextView item2Title,
      @NonNull MaterialTextView item3Content, @NonNull MaterialTextView item3Title,
      @NonNull MaterialTextView item4Content, @NonNull MaterialTextView item4Title,
      @NonNull MaterialTextView item5Content, @NonNull MaterialTextView item5Title,
      @NonNull MaterialTextView item6Content, @NonNull MaterialTextView item6Title,
      @NonNull MaterialTextView item7Content, @NonNull MaterialTextView item7Title,
      @NonNull AppCompatImageButton nextBtn, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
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
    this.item6Content = item6Content;
    this.item6Title = item6Title;
    this.item7Content = item7Content;
    this.item7Title = item7Title;
    this.nextBtn = nextBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container-based layout params are built and the caller has to
   * add the root somewhere.
   */
  @NonNull
  public static TemplateSevenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSevenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root while attaching is left to the
    // next step; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.template_seven_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind happen after attaching, so a missing child throws with the root already
    // in the parent.
    return bind(root);
  }

  /**
   * Performs fifteen lookups: content before title for items one to seven, then next_btn. If
   * item_6_content and next_btn are both absent, item_6_content is reported, since it comes first.
   */
  @NonNull
  public static TemplateSevenListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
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

      id = R.id.item_6_content;
      MaterialTextView item6Content = ViewBindings.findChildViewById(rootView, id);
      if (item6Content == null) {
        break missingId;
      }

      id = R.id.item_6_title;
      MaterialTextView item6Title = ViewBindings.findChildViewById(rootView, id);
      if (item6Title == null) {
        break missingId;
      }

      id = R.id.item_7_content;
      MaterialTextView item7Content = ViewBindings.findChildViewById(rootView, id);
      if (item7Content == null) {
        break missingId;
      }

      id = R.id.item_7_title;
      MaterialTextView item7Title = ViewBindings.findChildViewById(rootView, id);
      if (item7Title == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any type other than FrameLayout throws
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new TemplateSevenListItemBinding((FrameLayout) rootView, item1Content, item1Title,
          item2Content, item2Title, item3Content, item3Title, item4Content, item4Title, item5Content,
          item5Title, item6Content, item6Title, item7Content, item7Title, nextBtn, rootLayout);
    }
    // Reached only through a break. It turns the saved ID into its full resource name, such as
    // com.dorlarex.riskctrl:id/item_5_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
