/*
 * Wraps the static_info layout, a LinearLayout root holding one TextView with id num, in a typed
 * holder. Callers either inflate the layout through inflate, which ends in bind, or pass an
 * already inflated view straight to bind. Both routes return the same holder or throw if num
 * cannot be found under the root.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class StaticInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView num;

    private StaticInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView num) {
        this.rootView = rootView;
        this.num = num;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, and false stops it from
        // attaching. The view is attached below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.static_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticInfoBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            return new StaticInfoBinding((LinearLayout) rootView, num);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
