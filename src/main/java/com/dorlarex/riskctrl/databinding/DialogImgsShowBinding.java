/*
 * Binds the remark text, the select_img_grid view and the tip_layout section of dialog_imgs_show
 * to typed fields. inflate builds the tree and passes its root to bind. bind looks up the three
 * ids in order, wraps tip_layout in a TipAgainLayoutBinding, and builds the instance only when all
 * three lookups succeed. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.components.veil.VeilRecyclerFrameView;

public final class DialogImgsShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final VeilRecyclerFrameView selectImgGrid;

  @NonNull
  public final TipAgainLayoutBinding tipLayout;

  private DialogImgsShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remark,
      @NonNull VeilRecyclerFrameView selectImgGrid, @NonNull TipAgainLayoutBinding tipLayout) {
    this.rootView = rootView;
    this.remark = remark;
    this.selectImgGrid = selectImgGrid;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_imgs_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgsShowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id. Example: if remark and
    // select_img_grid are found but tip_layout is not, the message names tip_layout.
    missingId: {
      id = R.id.remark;
      TextView remark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.select_img_grid;
      // The cast throws ClassCastException if the view under this id is not a
      // VeilRecyclerFrameView.
      VeilRecyclerFrameView selectImgGrid = (VeilRecyclerFrameView) ViewBindings.findChildViewById(rootView, id);
      if (selectImgGrid == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      // Kept as a plain View because it is passed to TipAgainLayoutBinding.bind; the field stores
      // the result of that call, not this view.
      View tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }
      TipAgainLayoutBinding binding_tipLayout = TipAgainLayoutBinding.bind(tipLayout);

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogImgsShowBinding((ConstraintLayout) rootView, remark, selectImgGrid,
          binding_tipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
