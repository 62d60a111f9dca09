/*
 * Binds the basic-info form layout: a LinearLayout root holding a toolbar, a next button and three
 * text input layouts, each paired with its edit text. inflate builds the view tree and hands it to
 * bind, which resolves all eight children by id. The returned binding's fields are never null; a
 * layout missing any of them throws instead of yielding a partial binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

public final class FragmentArchivesBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Tiet field is the edit text and each Til the layout around it. Both are looked up
   * separately, so the layout must give each its own id.
   */
  @NonNull
  public final TextInputEditText companyNameTiet;

  @NonNull
  public final TextInputLayout companyNameTil;

  @NonNull
  public final TextInputEditText exploreAddressTiet;

  @NonNull
  public final TextInputLayout exploreAddressTil;

  @NonNull
  public final TextInputEditText exploreDateTiet;

  @NonNull
  public final TextInputLayout exploreDateTil;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentArchivesBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText companyNameTiet, @NonNull TextInputLayout companyNameTil,
      @NonNull TextInputEditText exploreAddressTiet, @NonNull TextInputLayout exploreAddressTil,
      @NonNull TextInputEditText exploreDateTiet, @NonNull TextInputLayout exploreDateTil,
      @NonNull Button nextBtn, @NonNull MaterialToolbar titleMtb) {
    this.rootView = rootView;
    this.companyNameTiet = companyNameTiet;
    this.companyNameTil = companyNameTil;
    this.exploreAddressTiet = exploreAddressTiet;
    this.exploreAddressTil = exploreAddressTil;
    this.exploreDateTiet = exploreDateTiet;
    this.exploreDateTil = exploreDateTil;
    this.nextBtn = nextBtn;
    this.titleMtb = titleMtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentArchivesBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivesBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added by hand afterwards, so
    // bind still receives the layout root rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.fragment_archives_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivesBasicInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in field order, and each break leaves id at the failing one. With
    // company_name_tiet present but company_name_til absent, id holds R.id.company_name_til when
    // the block is left.
    missingId: {
      id = R.id.company_name_tiet;
      TextInputEditText companyNameTiet = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTiet == null) {
        break missingId;
      }

      id = R.id.company_name_til;
      TextInputLayout companyNameTil = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTil == null) {
        break missingId;
      }

      id = R.id.explore_address_tiet;
      TextInputEditText exploreAddressTiet = ViewBindings.findChildViewById(rootView, id);
      if (exploreAddressTiet == null) {
        break missingId;
      }

      id = R.id.explore_address_til;
      TextInputLayout exploreAddressTil = ViewBindings.findChildViewById(rootView, id);
      if (exploreAddressTil == null) {
        break missingId;
      }

      id = R.id.explore_date_tiet;
      TextInputEditText exploreDateTiet = ViewBindings.findChildViewById(rootView, id);
      if (exploreDateTiet == null) {
        break missingId;
      }

      id = R.id.explore_date_til;
      TextInputLayout exploreDateTil = ViewBindings.findChildViewById(rootView, id);
      if (exploreDateTil == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_mtb;
      MaterialToolbar titleMtb = ViewBindings.findChildViewById(rootView, id);
      if (titleMtb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException after all children were found.
      return new FragmentArchivesBasicInfoBinding((LinearLayout) rootView, companyNameTiet,
          companyNameTil, exploreAddressTiet, exploreAddressTil, exploreDateTiet, exploreDateTil,
          nextBtn, titleMtb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
