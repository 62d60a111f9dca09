/*
 * Binds the five TextViews of the static_info_service_list row (city, service count, no-service
 * count, total and proportion) to fields of one holder rooted at a LinearLayout. The one-argument
 * inflate calls the three-argument one, which calls bind, so every path checks the same five
 * lookups. The holder keeps the views themselves, so setting text on its fields changes the shown
 * row directly.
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

public final class StaticInfoServiceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvNoServiceNum;

    @NonNull
    public final TextView tvProportion;

    @NonNull
    public final TextView tvServiceNum;

    @NonNull
    public final TextView tvTotalNum;

    private StaticInfoServiceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
            @NonNull TextView tvNoServiceNum, @NonNull TextView tvProportion,
            @NonNull TextView tvServiceNum, @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.tvCity = tvCity;
        this.tvNoServiceNum = tvNoServiceNum;
        this.tvProportion = tvProportion;
        this.tvServiceNum = tvServiceNum;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticInfoServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticInfoServiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, and false stops it from
        // attaching. The view is attached below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.static_info_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticInfoServiceListBinding bind(@NonNull View rootView) {

        int id;
        // The lookups run in a fixed order: city, no-service count, proportion, service count,
        // total. Each one overwrites id first, and the first null breaks out. So if both
        // tv_proportion and tv_total_num are absent, the exception names tv_proportion.
        missingId:
        {
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_no_service_num;
            TextView tvNoServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoServiceNum == null) {
                break missingId;
            }

            id = R.id.tv_proportion;
            TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
            if (tvProportion == null) {
                break missingId;
            }

            id = R.id.tv_service_num;
            TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNum == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            return new StaticInfoServiceListBinding((LinearLayout) rootView, tvCity, tvNoServiceNum,
                    tvProportion, tvServiceNum, tvTotalNum);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
