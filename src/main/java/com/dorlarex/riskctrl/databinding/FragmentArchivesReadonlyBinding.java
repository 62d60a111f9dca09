/*
 * Binds the read-only archive layout: a LinearLayout root with a toolbar, a RecyclerView and seven
 * edit texts, each with its own text input layout. The two inflate overloads inflate the layout
 * and defer to bind, which looks up all sixteen child views by id in the order the fields are
 * declared. Success yields a binding in which every field is set. The first absent id stops the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

public final class FragmentArchivesReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in Tiet and Til pairs: the Tiet is the edit text holding the value, and the Til is
   * the text input layout around it that can show a hint or an error.
   */
  @NonNull
  public final TextInputEditText addressTiet;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final TextInputEditText archiveNoTiet;

  @NonNull
  public final TextInputLayout archiveNoTil;

  @NonNull
  public final TextInputEditText companyNameTiet;

  @NonNull
  public final TextInputLayout companyNameTil;

  @NonNull
  public final TextInputEditText exploreComTiet;

  @NonNull
  public final TextInputLayout exploreComTil;

  @NonNull
  public final TextInputEditText exploreTiet;

  @NonNull
  public final TextInputLayout exploreTil;

  @NonNull
  public final TextInputEditText exporeDateTiet;

  @NonNull
  public final TextInputLayout exporeDateTil;

  /**
   * Bound as a plain RecyclerView; the binding attaches no adapter or layout manager, so whoever
   * uses it must set those.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText projstatusTiet;

  @NonNull
  public final TextInputLayout projstatusTil;

  @NonNull
  public final MaterialToolbar titleMtb;

  /**
   * Private so that instances come only from bind, which has checked that every argument was
   * found.
   */
  private FragmentArchivesReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addressTiet, @NonNull TextInputLayout addressTil,
      @NonNull TextInputEditText archiveNoTiet, @NonNull TextInputLayout archiveNoTil,
      @NonNull TextInputEditText companyNameTiet, @NonNull TextInputLayout companyNameTil,
      @NonNull TextInputEditText exploreComTiet, @NonNull TextInputLayout exploreComTil,
      @NonNull TextInputEditText exploreTiet, @NonNull TextInputLayout exploreTil,
      @NonNull TextInputEditText exporeDateTiet, @NonNull TextInputLayout exporeDateTil,
      @NonNull RecyclerView list, @NonNull TextInputEditText projstatusTiet,
      @NonNull TextInputLayout projstatusTil, @NonNull MaterialToolbar titleMtb) {
    this.rootView = rootView;
    this.addressTiet = addressTiet;
    this.addressTil = addressTil;
    this.archiveNoTiet = archiveNoTiet;
    this.archiveNoTil = archiveNoTil;
    this.companyNameTiet = companyNameTiet;
    this.companyNameTil = companyNameTil;
    this.exploreComTiet = exploreComTiet;
    this.exploreComTil = exploreComTil;
    this.exploreTiet = exploreTiet;
    this.exploreTil = exploreTil;
    this.exporeDateTiet = exporeDateTiet;
    this.exporeDateTil = exporeDateTil;
    this.list = list;
    this.projstatusTiet = projstatusTiet;
    this.projstatusTil = projstatusTil;
    this.titleMtb = titleMtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivesReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivesReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // done below so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_archives_readonly, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivesReadonlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Sixteen sequential lookups share one id variable, and the first failure breaks out, so later
    // views are not searched. For example, if archive_no_til is missing, address_tiet, address_til
    // and archive_no_tiet are found, id becomes R.id.archive_no_til, and the error names that
    // resource.
    missingId: {
      id = R.id.address_tiet;
      TextInputEditText addressTiet = ViewBindings.findChildViewById(rootView, id);
      if (addressTiet == null) {
        break missingId;
      }

      id = R.id.address_til;
      TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
      if (addressTil == null) {
        break missingId;
      }

      id = R.id.archive_no_tiet;
      TextInputEditText archiveNoTiet = ViewBindings.findChildViewById(rootView, id);
      if (archiveNoTiet == null) {
        break missingId;
      }

      id = R.id.archive_no_til;
      TextInputLayout archiveNoTil = ViewBindings.findChildViewById(rootView, id);
      if (archiveNoTil == null) {
        break missingId;
      }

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

      id = R.id.explore_com_tiet;
      TextInputEditText exploreComTiet = ViewBindings.findChildViewById(rootView, id);
      if (exploreComTiet == null) {
        break missingId;
      }

      id = R.id.explore_com_til;
      TextInputLayout exploreComTil = ViewBindings.findChildViewById(rootView, id);
      if (exploreComTil == null) {
        break missingId;
      }

      id = R.id.explore_tiet;
      TextInputEditText exploreTiet = ViewBindings.findChildViewById(rootView, id);
      if (exploreTiet == null) {
        break missingId;
      }

      id = R.id.explore_til;
      TextInputLayout exploreTil = ViewBindings.findChildViewById(rootView, id);
      if (exploreTil == null) {
        break missingId;
      }

      id = R.id.expore_date_tiet;
      TextInputEditText exporeDateTiet = ViewBindings.findChildViewById(rootView, id);
      if (exporeDateTiet == null) {
        break missingId;
      }

      id = R.id.expore_date_til;
      TextInputLayout exporeDateTil = ViewBindings.findChildViewById(rootView, id);
      if (exporeDateTil == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.projstatus_tiet;
      TextInputEditText projstatusTiet = ViewBindings.findChildViewById(rootView, id);
      if (projstatusTiet == null) {
        break missingId;
      }

      id = R.id.projstatus_til;
      TextInputLayout projstatusTil = ViewBindings.findChildViewById(rootView, id);
      if (projstatusTil == null) {
        break missingId;
      }

      id = R.id.title_mtb;
      MaterialToolbar titleMtb = ViewBindings.findChildViewById(rootView, id);
      if (titleMtb == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share the TextInputEditText or
      // TextInputLayout type, so swapping two would compile but bind the wrong views.
      return new FragmentArchivesReadonlyBinding((LinearLayout) rootView, addressTiet, addressTil,
          archiveNoTiet, archiveNoTil, companyNameTiet, companyNameTil, exploreComTiet,
          exploreComTil, exploreTiet, exploreTil, exporeDateTiet, exporeDateTil, list,
          projstatusTiet, projstatusTil, titleMtb);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
