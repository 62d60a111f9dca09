/*
 * Wraps the modify_pw_controller layout: a LinearLayout root with a confirm MaterialButton and
 * three TextInputEditText fields (username, old password, new password), each paired with its
 * TextInputLayout label. inflate builds the view tree and hands it to bind. bind looks up all
 * seven children by id and exposes them as public final fields, so callers reach those views
 * through this object instead of calling findViewById themselves.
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
 * Instances are made only by bind, so every field is non-null once an instance exists.
 */
public final class ModifyPwControllerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton confirm;

    @NonNull
    public final TextInputEditText newPassword;

    @NonNull
    public final TextInputLayout newPasswordLabel;

    @NonNull
    public final TextInputEditText oldPassword;

    @NonNull
    public final TextInputLayout oldPasswordLabel;

    @NonNull
    public final TextInputEditText username;

    @NonNull
    public final TextInputLayout usernameLabel;

    private ModifyPwControllerBinding(@NonNull LinearLayout rootView,
                                      @NonNull MaterialButton confirm,
                                      @NonNull TextInputEditText newPassword,
                                      @NonNull TextInputLayout newPasswordLabel,
                                      @NonNull TextInputEditText oldPassword,
                                      @NonNull TextInputLayout oldPasswordLabel,
                                      @NonNull TextInputEditText username,
                                      @NonNull TextInputLayout usernameLabel) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.newPassword = newPassword;
        this.newPasswordLabel = newPasswordLabel;
        this.oldPassword = oldPassword;
        this.oldPasswordLabel = oldPasswordLabel;
        this.username = username;
        this.usernameLabel = usernameLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyPwControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes in the XML are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPwControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent is passed only so matching layout params are
        // made, and the view is added by hand below.
        View root = inflater.inflate(R.layout.modify_pw_controller, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPwControllerBinding bind(@NonNull View rootView) {

        // id is updated before each lookup, so after a break it holds the id of the view that was
        // not found.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. For example, if
            // new_password is absent, confirm has already been found and the exception names
            // new_password.
            id = R.id.confirm;
            MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.new_password;
            TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.new_password_label;
            TextInputLayout newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLabel == null) {
                break missingId;
            }

            id = R.id.old_password;
            TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }

            id = R.id.old_password_label;
            TextInputLayout oldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordLabel == null) {
                break missingId;
            }

            id = R.id.username;
            TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.username_label;
            TextInputLayout usernameLabel = ViewBindings.findChildViewById(rootView, id);
            if (usernameLabel == null) {
                break missingId;
            }

            // The cast assumes the root view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ModifyPwControllerBinding((LinearLayout) rootView, confirm, newPassword,
                    newPasswordLabel, oldPassword, oldPasswordLabel, username, usernameLabel);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
