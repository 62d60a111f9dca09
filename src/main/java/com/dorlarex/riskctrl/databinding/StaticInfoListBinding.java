/*
 * Holds typed references to the num and title TextViews of the static_info_list layout, under its
 * LinearLayout root. Both inflate overloads delegate to bind. bind looks up each view and either
 * builds the holder or throws, naming the first id it could not find.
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

public final class StaticInfoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView title;

    private StaticInfoListBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.num = num;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.static_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticInfoListBinding bind(@NonNull View rootView) {

        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still holds that view's id. If both views are absent, num is checked first and the error
        // names num.
        missingId:
        {
            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new StaticInfoListBinding((LinearLayout) rootView, num, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
