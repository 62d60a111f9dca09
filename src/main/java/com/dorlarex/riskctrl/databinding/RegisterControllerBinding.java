/*
 * Holds typed references to the views of the register_controller layout, whose root is a
 * LinearLayout, so callers reach each input without their own lookups. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up every required child by resource
 * id and constructs the instance only when all twenty-one are found. The fields are final and set
 * once in the private constructor, so a binding always refers to the one view tree it was built
 * from, and a new inflation needs a new binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

/**
 * Apart from confirm, each input comes as a pair: a TextInputEditText and a TextInputLayout whose
 * field name adds the Label suffix, ten pairs in all.
 */
public final class RegisterControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextInputEditText customerKind;

  @NonNull
  public final TextInputLayout customerKindLabel;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLabel;

  @NonNull
  public final TextInputEditText endTime;

  @NonNull
  public final TextInputLayout endTimeLabel;

  @NonNull
  public final TextInputEditText id;

  @NonNull
  public final TextInputLayout idLabel;

  @NonNull
  public final TextInputEditText inName;

  @NonNull
  public final TextInputLayout inNameLabel;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final TextInputEditText no;

  @NonNull
  public final TextInputLayout noLabel;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final TextInputEditText startTime;

  @NonNull
  public final TextInputLayout startTimeLabel;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameLabel;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull promise on each field.
   */
  private RegisterControllerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull TextInputEditText customerKind,
      @NonNull TextInputLayout customerKindLabel, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLabel, @NonNull TextInputEditText endTime,
      @NonNull TextInputLayout endTimeLabel, @NonNull TextInputEditText id,
      @NonNull TextInputLayout idLabel, @NonNull TextInputEditText inName,
      @NonNull TextInputLayout inNameLabel, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameLabel, @NonNull TextInputEditText no,
      @NonNull TextInputLayout noLabel, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneLabel, @NonNull TextInputEditText startTime,
      @NonNull TextInputLayout startTimeLabel, @NonNull TextInputEditText userName,
      @NonNull TextInputLayout userNameLabel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.customerKind = customerKind;
    this.customerKindLabel = customerKindLabel;
    this.email = email;
    this.emailLabel = emailLabel;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.id = id;
    this.idLabel = idLabel;
    this.inName = inName;
    this.inNameLabel = inNameLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.no = no;
    this.noLabel = noLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.userName = userName;
    this.userNameLabel = userNameLabel;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static RegisterControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to build the root's layout parameters; attachment is
   * always refused there and done below by addView when attachToParent is true, so a true flag
   * needs a non-null parent.
   */
  @NonNull
  public static RegisterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the returned binding is the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static RegisterControllerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // view that was not found.
    int id;
    // The labeled block gives one exit for every failure: each null result breaks out to the throw
    // below, while success returns from inside, so the code after the block runs only when a view
    // is missing.
    missingId: {
      id = R.id.confirm;
      // findChildViewById returns null when no view carries the id; the class comes from the
      // assignment target, so a view of another class under this id fails with ClassCastException
      // instead of null.
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // id is set before each lookup. For example, if confirm is present but customerKind is
      // absent, id ends as R.id.customerKind and the exception message names that view.
      id = R.id.customerKind;
      TextInputEditText customerKind = ViewBindings.findChildViewById(rootView, id);
      if (customerKind == null) {
        break missingId;
      }

      id = R.id.customerKindLabel;
      TextInputLayout customerKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerKindLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextInputLayout emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextInputEditText endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeLabel;
      TextInputLayout endTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the local int id already holds the resource id being checked; the view
      // is stored in the id field by the constructor.
      TextInputEditText id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.idLabel;
      TextInputLayout idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.inName;
      TextInputEditText inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.inNameLabel;
      TextInputLayout inNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (inNameLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.no;
      TextInputEditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noLabel;
      TextInputLayout noLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextInputEditText startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      TextInputLayout startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      TextInputLayout userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; under any other root
      // class this line throws ClassCastException even though every child was found.
      return new RegisterControllerBinding((LinearLayout) rootView, confirm, customerKind,
          customerKindLabel, email, emailLabel, endTime, endTimeLabel, id_, idLabel, inName,
          inNameLabel, name, nameLabel, no, noLabel, phone, phoneLabel, startTime, startTimeLabel,
          userName, userNameLabel);
    }
    // getResourceName turns the int into a name of the form package:type/entry, so the message
    // shows which layout entry is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding that bind returns has all fields set,
    // and callers never need to check them for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
