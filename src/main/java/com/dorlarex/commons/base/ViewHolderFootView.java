/*
 * Holds the load-more footer row. footLayout1 is shown when there is no more data; otherwise
 * footLayout is shown with a spinner and loading text. loadFail replaces that text with the
 * failure prompt. BaseAdapter sets the flags through setDataNoMore and setLoadFail, then calls
 * bind to apply them.
 */
package com.dorlarex.commons.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.commons.R;

public class ViewHolderFootView extends RecyclerView.ViewHolder {
    RelativeLayout footLayout1;
    LinearLayout footLayout;
    public RelativeLayout prantView;
    ProgressBar pb;
    public TextView tv;
    /**
     * Takes effect only at the next bind call.
     */
    private boolean DataNoMore = false;
    private boolean isLoadFail = false;

    public ViewHolderFootView(View view) {
        super(view);
        prantView = view.findViewById(R.id.foot_prantview);
        footLayout = view.findViewById(R.id.foot_view_layout);
        footLayout1 = view.findViewById(R.id.foot_view_layout1);
        pb = view.findViewById(R.id.foot_view_pb);
        tv = view.findViewById(R.id.foot_view_tv);
    }

    /**
     * Resets the spinner and the loading text but leaves isLoadFail unchanged; BaseAdapter clears
     * that flag separately before rebinding.
     */
    public void bind() {
        if (DataNoMore) {
            footLayout1.setVisibility(View.VISIBLE);
            footLayout.setVisibility(View.GONE);
        } else {
            footLayout.setVisibility(View.VISIBLE);
            footLayout1.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            tv.setText("加 载 中. . .");
        }
    }

    /**
     * Does not change which layout is visible, so it only shows while footLayout is visible.
     */
    public void loadFail() {
        isLoadFail = true;
        pb.setVisibility(View.GONE);
        tv.setText("加载失败 点击重试");
    }

    public void setDataNoMore(boolean dataNoMore) {
        DataNoMore = dataNoMore;
    }


    public void setLoadFail(boolean loadFail) {
        isLoadFail = loadFail;
    }

    public boolean isLoadFail() {
        return isLoadFail;
    }
}
