/*
 * Holds the views of the service_process_item_timeline layout: a LinearLayout root, a
 * TimelineView, and three title and content MaterialTextView pairs numbered 1 to 3. bind looks up
 * the seven children one by one and builds the binding only after all are found. Both inflate
 * overloads create the root and delegate to bind, so every public field is non-null in any
 * instance returned.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class ServiceProcessItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TimelineView timeline;

  /**
   * Private; callers obtain instances through inflate or bind, which pass in the seven children
   * already resolved.
   */
  private ServiceProcessItemTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView item1Content, @NonNull MaterialTextView item1Title,
      @NonNull MaterialTextView item2Content, @NonNull MaterialTextView item2Title,
      @NonNull MaterialTextView item3Content, @NonNull MaterialTextView item3Title,
      @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.item1Content = item1Content;
    this.item1Title = item1Title;
    this.item2Content = item2Content;
    this.item2Title = item2Title;
    this.item3Content = item3Content;
    this.item3Title = item3Title;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceProcessItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProcessItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView on the next line instead of by the inflater; when it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.service_process_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProcessItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order item_1_content, item_1_title, item_2_content,
    // item_2_title, item_3_content, item_3_title, timeline, and each search sets id first; if only
    // item_2_title is absent, the first three lookups succeed and the break leaves id equal to
    // R.id.item_2_title.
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

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ServiceProcessItemTimelineBinding((LinearLayout) rootView, item1Content, item1Title,
          item2Content, item2Title, item3Content, item3Title, timeline);
    }
    // Runs only after a break; the ID left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
