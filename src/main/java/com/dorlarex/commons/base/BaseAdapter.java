/*
 * A RecyclerView adapter base that builds rows in three kinds: an empty-state row, a load-more
 * footer row, and any other view type, which the subclass builds through myOnCreateViewHolder.
 * Item rows are bound by the inner ViewHolder, which calls the abstract bindData with the row's
 * binding and any payloads. The adapter keeps the footer's "no more data" flag itself and copies
 * it into the newest footer holder through message 1 on its Handler. If no footer exists yet, a
 * background thread waits until one does. The list methods change the list and then send the
 * matching notify call.
 */
package com.dorlarex.commons.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.commons.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: view type TYPE_EMPTY gives the empty-state holder, TYPE_FOOTER the load-more
 * footer, anything else goes to myOnCreateViewHolder.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only by the footer's click handler, which calls onFailItemClick when the footer is in
     * its failed state.
     */
    protected MyClickListener myClickListener;
    /**
     * Holds the newest footer holder. It stays null until RecyclerView creates a footer, and
     * loadFail and the handler both read it.
     */
    protected ViewHolderFootView footViewHolder;
    protected ViewHolderEmptyView emptyViewHolder;
    /**
     * The empty row shows only the part of this text before the first "\n".
     */
    protected String emptyText = "";

    /**
     * Stores the text so later binds use it, and also updates an empty row that is already on
     * screen.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        if (emptyViewHolder != null) {
            emptyViewHolder.setText(emptyText);
        }
    }

    /**
     * myGetItemViewType must return TYPE_EMPTY or TYPE_FOOTER to get the built-in rows; any other
     * value is passed to myOnCreateViewHolder.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_FOOTER = 2;
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * addAllData may replace this reference with the caller's list, so a list obtained earlier
     * from getList can stop being the adapter's list.
     */
    public List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Hides only the footer's root view. bind changes only the inner layouts, so it does not make
     * the footer visible again.
     */
    public void setFootViewGone() {
        if (footViewHolder != null && footViewHolder.prantView != null) {
            footViewHolder.prantView.setVisibility(View.GONE);
        }
    }

    protected boolean dataNoMore;

    /**
     * When no footer exists yet, a background thread checks every 200 ms until one appears. It
     * then sends message 1, so the view update itself runs on the handler's thread.
     */
    public void setDataNoMore(boolean dataNoMore) {
        this.dataNoMore = dataNoMore;
        if (footViewHolder == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The loop runs until the footer exists and sends exactly one message. An
                    // interrupt is caught and the loop keeps waiting.
                    while (footViewHolder == null) {
                        try {
                            Thread.sleep(200);
                            if (footViewHolder != null) {
                                handler.sendEmptyMessage(1);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();

        } else {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return myGetItemViewType(position);
    }

    public abstract int myGetItemViewType(int position);

    protected View getEmptyView(ViewGroup parent) {
        return LayoutInflater.from(context)
                .inflate(R.layout.common_view_empty_view, parent, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dispatches on view type: the empty and footer rows are built here, and every other type
        // goes to the subclass.
        if (viewType == TYPE_EMPTY) {
            View view = getEmptyView(parent);
            emptyViewHolder = new ViewHolderEmptyView(view);
            return emptyViewHolder;
        } else if (viewType == TYPE_FOOTER) {
            // RecyclerView asks for a new holder only when it needs another one (e.g. during change
            // animations), so each request inflates one; footViewHolder refers to the newest, which
            // shows the stored dataNoMore state.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.common_view_foot_view, parent, false);

            // Acts only when a listener is set and the footer is in the failed state. It clears
            // the flag, asks the listener to retry, then rebinds the footer to its loading look.
            // It reads the current footViewHolder field, not the holder of the view that was
            // clicked.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myClickListener != null) {
                        if (footViewHolder.isLoadFail()) {
                            footViewHolder.setLoadFail(false);
                            myClickListener.onFailItemClick();
                            footViewHolder.bind();
                        }
                    }
                }
            });
            // The footer gets the stored flag and is bound here, at creation, because
            // onBindViewHolder does nothing for footers.
            footViewHolder = new ViewHolderFootView(view);
            footViewHolder.setDataNoMore(dataNoMore);
            footViewHolder.bind();
            return footViewHolder;
        }
        return myOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row gets emptyText. Footers are left alone. Any other holder must be a
        // BaseAdapter.ViewHolder or the cast fails, and its payloads arrive as null on this path.
        if (holder instanceof ViewHolderEmptyView) {
            ((ViewHolderEmptyView) holder).bind((ViewHolderEmptyView) holder, emptyText);
        } else if (holder instanceof ViewHolderFootView) {

        } else {
            ((ViewHolder) holder).bindData(position, null, (ViewHolder) holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, RecyclerView's default three-argument bind falls back to the full
        // two-argument bind. Otherwise the payloads, such as the tag from updatePosition(position,
        // tag), reach bindData for a partial update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof ViewHolderEmptyView) {
                ((ViewHolderEmptyView) holder).bind((ViewHolderEmptyView) holder, emptyText);
            } else if (holder instanceof ViewHolderFootView) {

            } else {
                ((ViewHolder) holder).bindData(position, payloads, (ViewHolder) holder);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding mBinding;

        public ViewHolder(View itemView, final ViewDataBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }

        public void bindData(int position, List<Object> payloads, ViewHolder viewHolder) {
            BaseAdapter.this.bindData(position, mBinding, payloads, viewHolder);
        }

    }

    /**
     * payloads is null for a full bind and a non-empty list for a partial update.
     */
    public abstract void bindData(int position, ViewDataBinding mBinding, List<Object> payloads, BaseAdapter<T>.ViewHolder viewHolder);

    public abstract RecyclerView.ViewHolder myOnCreateViewHolder(@NonNull ViewGroup parent, int i);

    /**
     * Switches the footer to its failure prompt. Any exception, including one thrown while no
     * footer exists yet, is ignored.
     */
    public void loadFail() {
        try {
            footViewHolder.loadFail();
        } catch (Exception e) {

        }
    }

    /**
     * Built with the no-argument Handler, so its messages run on the looper of the thread that
     * created the adapter. Message 1 copies dataNoMore into the newest footer and rebinds it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    footViewHolder.setDataNoMore(dataNoMore);
                    footViewHolder.bind();
                    break;
            }
        }
    };

    /**
     * The rows after the removed one are marked changed so they rebind with their new positions.
     * Example: with 5 items, removing index 1 leaves 4, and positions 1 to 3 are rebound.
     */
    public void removePosition(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    /**
     * Reset to 0 by each full refresh: updateAll, updateData and the full-refresh branches of
     * addAllData.
     */
    int lastPosition = 0;

    public void updatePosition(int position) {
        notifyItemChanged(position);
    }

    public void updatePosition(int position, String tag) {
        notifyItemChanged(position, tag);
    }

    public void updateAll() {
        notifyDataSetChanged();
        lastPosition = 0;
    }

    public interface MyClickListener {
        void onItemClick(int position);

        void onFailItemClick();
    }

    /**
     * Copies the items into the existing list, and a null argument is ignored. oldSize is not
     * changed here.
     */
    public void updateData(List<T> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
            lastPosition = 0;
        }
    }

    /**
     * The size of the list given to the last addAllData call.
     */
    int oldSize = 0;

    /**
     * Expects the whole list collected so far and keeps that reference. Example: 10 items triggers
     * a full refresh and oldSize becomes 10; 20 items inserts 10 rows at index 10; 15 items, being
     * no larger, triggers a full refresh again.
     */
    public void addAllData(List<T> list) {
        if (list != null) {
            int newSize = list.size();
            if (oldSize == 0) {
                this.list = list;
                notifyDataSetChanged();
                lastPosition = 0;
            } else {
                if (newSize <= oldSize) {
                    //警告数据不对
                    this.list = list;
                    notifyDataSetChanged();
                    lastPosition = 0;
                } else {
                    this.list = list;
                    notifyItemRangeInserted(oldSize, newSize - oldSize);
                }
            }
            oldSize = newSize;
        }
    }
}
