/*
 * Binds the pdf_look layout, a ConstraintLayout root whose PdfRendererView child, found by the
 * pdfreader id, is exposed as a public final field. inflate builds the tree and calls bind. bind
 * returns a binding only when the viewer is present and throws otherwise.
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

import com.jidogoon.pdfrendererview.PdfRendererView;
import com.dorlarex.riskctrl.R;

public final class PdfLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PdfRendererView pdfreader;

  private PdfLookBinding(@NonNull ConstraintLayout rootView, @NonNull PdfRendererView pdfreader) {
    this.rootView = rootView;
    this.pdfreader = pdfreader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind expects; attaching,
    // when asked, follows separately.
    View root = inflater.inflate(R.layout.pdf_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfLookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pdfreader;
      // The assignment casts the lookup to PdfRendererView, so a child with this id of another
      // type throws ClassCastException here.
      PdfRendererView pdfreader = ViewBindings.findChildViewById(rootView, id);
      if (pdfreader == null) {
        break missingId;
      }

      return new PdfLookBinding((ConstraintLayout) rootView, pdfreader);
    }
    // pdfreader is the only lookup, so a failure here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
