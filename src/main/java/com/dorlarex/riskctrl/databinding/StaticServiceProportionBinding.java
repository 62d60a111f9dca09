/*
 * Gives typed access to the single tv_content TextView of the static_service_proportion layout,
 * with a LinearLayout as root. inflate builds the view tree and passes it to bind, which is also
 * the entry point for a view inflated elsewhere.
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

public final class StaticServiceProportionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private StaticServiceProportionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticServiceProportionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticServiceProportionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, and false stops it from
        // attaching. The view is attached below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.static_service_proportion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticServiceProportionBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reaching here means tv_content was found. The root is cast without a check, so a
            // root of another type throws ClassCastException.
            return new StaticServiceProportionBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
