/*
 * Binds the audit handling dialog layout: a ConstraintLayout root holding four ExpandableHintText
 * views from the project's widget package. inflate builds the tree from
 * R.layout.dialog_handle_audit and passes the root to bind. bind finds the four by id, city level
 * first, then province level, select and suggestion. The first one missing aborts the bind with a
 * NullPointerException naming its id.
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

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;

@SuppressWarnings("all")
public final class DialogHandleAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four fields share the ExpandableHintText type, so they differ only by the id each was
   * found under.
   */
  @NonNull
  public final ExpandableHintText exhtLevelCity;

  @NonNull
  public final ExpandableHintText exhtLevelProvince;

  @NonNull
  public final ExpandableHintText exhtSelect;

  @NonNull
  public final ExpandableHintText exhtSuggestion;

  private DialogHandleAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHintText exhtLevelCity, @NonNull ExpandableHintText exhtLevelProvince,
      @NonNull ExpandableHintText exhtSelect, @NonNull ExpandableHintText exhtSuggestion) {
    this.rootView = rootView;
    this.exhtLevelCity = exhtLevelCity;
    this.exhtLevelProvince = exhtLevelProvince;
    this.exhtSelect = exhtSelect;
    this.exhtSuggestion = exhtSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandleAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandleAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the layout root that bind needs; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_handle_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandleAuditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out reports the first missing view. Views
    // already found are then discarded.
    missingId: {
      id = R.id.exht_level_city;
      ExpandableHintText exhtLevelCity = ViewBindings.findChildViewById(rootView, id);
      if (exhtLevelCity == null) {
        break missingId;
      }

      id = R.id.exht_level_province;
      ExpandableHintText exhtLevelProvince = ViewBindings.findChildViewById(rootView, id);
      if (exhtLevelProvince == null) {
        break missingId;
      }

      id = R.id.exht_select;
      ExpandableHintText exhtSelect = ViewBindings.findChildViewById(rootView, id);
      if (exhtSelect == null) {
        break missingId;
      }

      id = R.id.exht_suggestion;
      ExpandableHintText exhtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (exhtSuggestion == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after every lookup succeeded.
      return new DialogHandleAuditBinding((ConstraintLayout) rootView, exhtLevelCity,
          exhtLevelProvince, exhtSelect, exhtSuggestion);
    }
    // Only reached by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
