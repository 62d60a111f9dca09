/*
 * Concrete binding for the image show item: it locates five views, loads the item's image into the
 * rounded image view, shows its remark text and routes three clicks to the listener. Setters OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits
 * and picks the image source from the item, wiring the click callbacks only on a full
 * invalidation. Each callback carries its own source id, and _internalCallbackOnClick maps that id
 * to one of the listener's three methods, passing the current item.
 */
package com.dorlarex.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.BR;
import com.dorlarex.commons.R;

public class CommonItemImageShowBindingImpl extends CommonItemImageShowBinding implements com.dorlarex.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The play icon is looked up by R.id.iv_play and stored in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorlarex.commons.customView.RoundCornerImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public CommonItemImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the image view, 2 delete, 3 remark and 4 the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonItemImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on the views filled from the layout's own slots; ivPlay is left out
        // because it was mapped through sViewsWithIds.
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorlarex.commons.customView.RoundCornerImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.remark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorlarex.commons.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dorlarex.commons.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dorlarex.commons.generated.callback.OnClickListener(this, 1);
        // Queues the first pass so listeners are attached and the image and remark are filled even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit survives; because the 0x5 checks also test 0x4, a full
                // pass reloads the image and remark too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.dorlarex.commons.base.FileSelectBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dorlarex.commons.base.ThreeItemElementClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorlarex.commons.base.FileSelectBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 feeds the 0x5 checks, so a new item reloads the image and resets the remark; for
            // example, a fresh binding holds 0x4, setItem makes it 0x5, and the next pass runs
            // every step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dorlarex.commons.base.ThreeItemElementClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is tested nowhere in executeBindings; the listener only matters when a click
            // reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalPath = null;
        java.lang.String itemUrl = null;
        com.dorlarex.commons.base.FileSelectBean item = mItem;
        com.dorlarex.commons.base.ThreeItemElementClickListener listener = mListener;
        java.lang.String itemRemark = null;
        boolean itemLocalPathEmpty = false;
        java.lang.String imageSource = null;

        // Runs when the item changed or on a full pass; a null item leaves path and remark null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.localPath
                    itemLocalPath = item.getLocalPath();
                    // read item.remark
                    itemRemark = item.getRemark();
                }


                // The empty test needs a non-null path, so a null path counts as not empty.
                if (itemLocalPath != null) {
                    // read itemLocalPath.equals("")
                    itemLocalPathEmpty = itemLocalPath.equals("");
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x10 means the url must be read, 0x8 that the local path is used; only the
                // local copy of the flags changes, not mDirtyFlags.
                if(itemLocalPathEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The url is fetched only when the local path is empty, so an item with a local path never
        // has getUrl called here.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Worked cases: an empty path with url u gives u; path /a.jpg gives /a.jpg without
            // reading the url; a null path gives null.
            imageSource = itemLocalPathEmpty ? itemUrl : itemLocalPath;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners change only on a full pass, and the same callback objects are reused each
            // time.
            this.delete.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
            this.remark.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image and remark refresh together from the values read above, both null when there
            // is no item.
            com.dorlarex.commons.viewAdapter.ImageViewAdapter.loadImage(this.mboundView1, imageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, itemRemark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads item and listener at click time, so a click reflects the latest setters,
        // and a null listener drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.dorlarex.commons.base.FileSelectBean item = mItem;
                // listener
                com.dorlarex.commons.base.ThreeItemElementClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source 1 is the rounded image view.
                    listener.oneItemElementClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.dorlarex.commons.base.FileSelectBean item = mItem;
                // listener
                com.dorlarex.commons.base.ThreeItemElementClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source 2 is the delete icon.
                    listener.twoItemElementClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.dorlarex.commons.base.FileSelectBean item = mItem;
                // listener
                com.dorlarex.commons.base.ThreeItemElementClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source 3 is the remark text.
                    listener.threeItemElementClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): itemLocalPath.equals("") ? item.url : itemLocalPath
        flag 4 (0x10L): itemLocalPath.equals("") ? item.url : itemLocalPath
    flag mapping end*/
}
