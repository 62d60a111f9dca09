/*
 * Binds the device-info layout without data variables by mapping its view tree once and handing
 * the views to the parent binding. The public constructor collects the views into a sixteen-slot
 * array keyed by id. The private constructor then casts each slot into the parent's fields and
 * keeps the root LinearLayout itself. A single synchronized dirty-flag long decides
 * hasPendingBindings: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.R;

public class LayoutDeviceInfoBindingImpl extends LayoutDeviceInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the order the ids are listed here, and slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.imgDesc, 2);
        sViewsWithIds.put(R.id.normalLayout, 3);
        sViewsWithIds.put(R.id.normalImg, 4);
        sViewsWithIds.put(R.id.repairLayout, 5);
        sViewsWithIds.put(R.id.repairImg, 6);
        sViewsWithIds.put(R.id.errorLayout, 7);
        sViewsWithIds.put(R.id.errorImg, 8);
        sViewsWithIds.put(R.id.cameraLayout, 9);
        sViewsWithIds.put(R.id.feedbackLayout, 10);
        sViewsWithIds.put(R.id.errorTips, 11);
        sViewsWithIds.put(R.id.optionLayout, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.remark, 14);
        sViewsWithIds.put(R.id.sign, 15);
    }
    // root view
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public LayoutDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root in slot 0 plus fifteen id'd views. No layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slots jump around:
        // cameraLayout comes from slot 9, errorImg from 8 and errorTips from 11. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs before the layout is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock lets hasPendingBindings report false after this; no
            // view is written because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
