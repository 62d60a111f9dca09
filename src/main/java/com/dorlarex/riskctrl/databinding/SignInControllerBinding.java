/*
 * Binds the sign_in_controller layout: a ConstraintLayout root with three text views, two buttons
 * and a RecyclerView, each exposed as a final public field. inflate creates the tree from the
 * layout and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks the six children up in a fixed order. It either builds the binding through the private
 * constructor or throws as soon as one child is absent.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class SignInControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button img;

  @NonNull
  public final Button photoAlbum;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  private SignInControllerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint,
      @NonNull Button img, @NonNull Button photoAlbum, @NonNull TextView remark,
      @NonNull RecyclerView rv, @NonNull TextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.img = img;
    this.photoAlbum = photoAlbum;
    this.remark = remark;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens in the next step,
    // which calls addView on parent without a null check, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.sign_in_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched, so
    // the exception below reports that one view. Views after it are never looked up.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      Button img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.photo_album;
      Button photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SignInControllerBinding((ConstraintLayout) rootView, hint, img, photoAlbum, remark,
          rv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
