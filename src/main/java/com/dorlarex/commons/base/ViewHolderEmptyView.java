/*
 * Wraps the NoData view of the empty-state row and writes into it only the first line of the given
 * text. bind does this for the holder passed to it, and setText does it for this holder.
 */
package com.dorlarex.commons.base;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.commons.R;
import com.dorlarex.commons.customView.NoData;

public class ViewHolderEmptyView extends RecyclerView.ViewHolder {
    NoData noData;

    public ViewHolderEmptyView(View view) {
        super(view);
        noData = view.findViewById(R.id.noData);
    }

    /**
     * Null or empty text leaves the old text in place. For example, "No orders\nPull to refresh"
     * shows only "No orders".
     */
    public void bind(ViewHolderEmptyView viewHolderEmptyView, String emptyText) {
        if (!TextUtils.isEmpty(emptyText)) {
            String[] split = emptyText.split("\n");
            try {
                viewHolderEmptyView.noData.setText(split[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setText(String emptyText) {
        if (!TextUtils.isEmpty(emptyText)) {
            String[] split = emptyText.split("\n");
            try {
                noData.setText(split[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
