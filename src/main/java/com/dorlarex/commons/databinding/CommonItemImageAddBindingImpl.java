/*
 * Concrete binding for the image add item: it finds the root ConstraintLayout and the
 * RoundCornerImageView, and on the first binding pass hooks one click callback to the image view.
 * A long of dirty flags records what changed. Setters OR in a bit and ask for a rebind, while
 * executeBindings takes and clears the bits under the object lock. Only the constant bit 0x4 leads
 * to view work. Clicks run _internalCallbackOnClick, which reads the current item and listener and
 * forwards the item to onItemClick.
 */
package com.dorlarex.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.BR;

public class CommonItemImageAddBindingImpl extends CommonItemImageAddBinding implements com.dorlarex.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id lookups are needed; both views come from the slots
        // mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorlarex.commons.customView.RoundCornerImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public CommonItemImageAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: index 0 holds the root layout, index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemImageAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once the view is in its slot, leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorlarex.commons.customView.RoundCornerImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorlarex.commons.generated.callback.OnClickListener(this, 1);
        // Queues the first pass so the click listener is attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the bits from the all-ones start value are dropped, leaving
                // only the constant bit that executeBindings acts on.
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
        // Unknown ids return false so a caller setting variables by id can tell this layout lacks
        // that variable; a value of the wrong type fails the cast with ClassCastException.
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
            // Bit 0x1 marks the item, but executeBindings checks only 0x4, so a new item changes
            // no view and is only seen by the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dorlarex.commons.base.ThreeItemElementClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is likewise never tested; the new listener takes effect on the next click
            // because the callback reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.commons.base.FileSelectBean item = mItem;
        com.dorlarex.commons.base.ThreeItemElementClickListener listener = mListener;
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full invalidation; the same callback object is reused, so rebinding
            // does not allocate.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dorlarex.commons.base.FileSelectBean item = mItem;
        // listener
        com.dorlarex.commons.base.ThreeItemElementClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op; sourceId is not checked because this layout has
        // one callback, created with id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
