/*
 * Builds a typed holder for the views of the edit_hidden_detail_controller layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up sixteen child views by
 * id and hands them to the private constructor. If any lookup fails, no holder is created and a
 * NullPointerException names the first missing id. The object only holds view references and keeps
 * no other state.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText;
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

/**
 * Instances exist only through bind, so every public field refers to a view found under the same
 * root.
 */
public final class EditHiddenDetailControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ScrollView because bind casts the
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every field below, set once in the constructor and never null, since bind refuses to
   * build the object while any lookup returns null.
   */
  @NonNull
  public final MaterialButton afterImage;

  @NonNull
  public final MaterialButton beforeImage;

  @NonNull
  public final NextTextView createTime;

  @NonNull
  public final ExpandableHintText description;

  @NonNull
  public final ExpandableHintText explain;

  @NonNull
  public final NextTextView level;

  @NonNull
  public final ExpandableHintText opinion;

  @NonNull
  public final ExpandableHintText personLiable;

  @NonNull
  public final ExpandableHintText position;

  @NonNull
  public final NextTextView serviceCurrntFileList;

  @NonNull
  public final NextTextView serviceProgressFileList;

  @NonNull
  public final NextTextView serviceResultFileList;

  @NonNull
  public final ExpandableHintText situation;

  @NonNull
  public final NextTextView tvStatus;

  @NonNull
  public final NextTextView typeFirst;

  @NonNull
  public final NextTextView typeSecond;

  /**
   * Private so that the null checks in bind cannot be bypassed; it only stores its arguments.
   */
  private EditHiddenDetailControllerBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton afterImage, @NonNull MaterialButton beforeImage,
      @NonNull NextTextView createTime, @NonNull ExpandableHintText description,
      @NonNull ExpandableHintText explain, @NonNull NextTextView level,
      @NonNull ExpandableHintText opinion, @NonNull ExpandableHintText personLiable,
      @NonNull ExpandableHintText position, @NonNull NextTextView serviceCurrntFileList,
      @NonNull NextTextView serviceProgressFileList, @NonNull NextTextView serviceResultFileList,
      @NonNull ExpandableHintText situation, @NonNull NextTextView tvStatus,
      @NonNull NextTextView typeFirst, @NonNull NextTextView typeSecond) {
    this.rootView = rootView;
    this.afterImage = afterImage;
    this.beforeImage = beforeImage;
    this.createTime = createTime;
    this.description = description;
    this.explain = explain;
    this.level = level;
    this.opinion = opinion;
    this.personLiable = personLiable;
    this.position = position;
    this.serviceCurrntFileList = serviceCurrntFileList;
    this.serviceProgressFileList = serviceProgressFileList;
    this.serviceResultFileList = serviceResultFileList;
    this.situation = situation;
    this.tvStatus = tvStatus;
    this.typeFirst = typeFirst;
    this.typeSecond = typeSecond;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is created without a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static EditHiddenDetailControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced in that case.
   */
  @NonNull
  public static EditHiddenDetailControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params for the root
    // from the parent, and leaves the adding to the explicit step below.
    View root = inflater.inflate(R.layout.edit_hidden_detail_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, and the same root is bound whether it was
    // attached or not.
    return bind(root);
  }

  @NonNull
  public static EditHiddenDetailControllerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // The labeled block acts as a single exit. Any break skips the constructor call and falls
    // through to the error path with id still holding the failed lookup.
    missingId: {
      // Lookups run in field order. If both create_time and level were absent, only create_time
      // would be reported, because the first break wins.
      id = R.id.afterImage;
      MaterialButton afterImage = ViewBindings.findChildViewById(rootView, id);
      if (afterImage == null) {
        break missingId;
      }

      id = R.id.beforeImage;
      MaterialButton beforeImage = ViewBindings.findChildViewById(rootView, id);
      if (beforeImage == null) {
        break missingId;
      }

      id = R.id.create_time;
      NextTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.description;
      ExpandableHintText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.explain;
      ExpandableHintText explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.level;
      NextTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.opinion;
      ExpandableHintText opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.personLiable;
      ExpandableHintText personLiable = ViewBindings.findChildViewById(rootView, id);
      if (personLiable == null) {
        break missingId;
      }

      id = R.id.position;
      ExpandableHintText position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.serviceCurrntFileList;
      NextTextView serviceCurrntFileList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCurrntFileList == null) {
        break missingId;
      }

      id = R.id.serviceProgressFileList;
      NextTextView serviceProgressFileList = ViewBindings.findChildViewById(rootView, id);
      if (serviceProgressFileList == null) {
        break missingId;
      }

      id = R.id.serviceResultFileList;
      NextTextView serviceResultFileList = ViewBindings.findChildViewById(rootView, id);
      if (serviceResultFileList == null) {
        break missingId;
      }

      id = R.id.situation;
      ExpandableHintText situation = ViewBindings.findChildViewById(rootView, id);
      if (situation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      NextTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.typeFirst;
      NextTextView typeFirst = ViewBindings.findChildViewById(rootView, id);
      if (typeFirst == null) {
        break missingId;
      }

      id = R.id.typeSecond;
      NextTextView typeSecond = ViewBindings.findChildViewById(rootView, id);
      if (typeSecond == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ScrollView.
      return new EditHiddenDetailControllerBinding((ScrollView) rootView, afterImage, beforeImage,
          createTime, description, explain, level, opinion, personLiable, position,
          serviceCurrntFileList, serviceProgressFileList, serviceResultFileList, situation,
          tvStatus, typeFirst, typeSecond);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers see the same exception type as a
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
