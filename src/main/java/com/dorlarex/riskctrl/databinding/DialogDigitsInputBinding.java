/*
 * Binds a numeric keypad dialog layout to sixteen typed fields: ten digit keys, cancel, confirm,
 * delete and point keys, a TextInputLayout and a tip text. inflate builds the tree from
 * R.layout.dialog_digits_input and hands the root to bind. bind looks the children up in a fixed
 * order: key_0 to key_9, then the four control keys, then til_num and tv_tip. The first one not
 * found aborts the whole bind with a NullPointerException naming its id. Otherwise every field is
 * non-null and the root is returned by getRoot.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

@SuppressWarnings("all")
public final class DialogDigitsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * key0 to key9 map one-to-one to the ids key_0 to key_9; the digit appears only in the name, and
   * no index array ties them together.
   */
  @NonNull
  public final Button key0;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final Button keyCancel;

  @NonNull
  public final Button keyConfirm;

  @NonNull
  public final Button keyDelete;

  @NonNull
  public final Button keyPoint;

  /**
   * This is the TextInputLayout container, not the text field, so the entered text has to be
   * reached through it, for example via getEditText.
   */
  @NonNull
  public final TextInputLayout tilNum;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Parameters follow the same order as the lookups in bind and the call at its end. Adding a view
   * means adding it to the fields, this constructor and that call together.
   */
  private DialogDigitsInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button key0,
      @NonNull Button key1, @NonNull Button key2, @NonNull Button key3, @NonNull Button key4,
      @NonNull Button key5, @NonNull Button key6, @NonNull Button key7, @NonNull Button key8,
      @NonNull Button key9, @NonNull Button keyCancel, @NonNull Button keyConfirm,
      @NonNull Button keyDelete, @NonNull Button keyPoint, @NonNull TextInputLayout tilNum,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyCancel = keyCancel;
    this.keyConfirm = keyConfirm;
    this.keyDelete = keyDelete;
    this.keyPoint = keyPoint;
    this.tilNum = tilNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDigitsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from one and is not attached; the
    // caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root that bind needs; attaching,
    // when asked for, is done separately below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_digits_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitsInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break id names the first missing view. For
    // example, if key_delete is absent, key_0 to key_confirm have been found and the message names
    // key_delete.
    missingId: {
      id = R.id.key_0;
      Button key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      Button key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      Button key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      Button key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      Button key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      Button key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      Button key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      Button key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      Button key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      Button key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_cancel;
      Button keyCancel = ViewBindings.findChildViewById(rootView, id);
      if (keyCancel == null) {
        break missingId;
      }

      id = R.id.key_confirm;
      Button keyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (keyConfirm == null) {
        break missingId;
      }

      id = R.id.key_delete;
      Button keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      id = R.id.key_point;
      Button keyPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyPoint == null) {
        break missingId;
      }

      id = R.id.til_num;
      TextInputLayout tilNum = ViewBindings.findChildViewById(rootView, id);
      if (tilNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new DialogDigitsInputBinding((ConstraintLayout) rootView, key0, key1, key2, key3, key4,
          key5, key6, key7, key8, key9, keyCancel, keyConfirm, keyDelete, keyPoint, tilNum, tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
