/*
 * Binds the item_train_person layout the same way. Eight child ids map to slots 1 to 8 and the
 * root takes slot 0, giving mapBindings a 9-entry array. The private constructor casts those slots
 * into the superclass fields, and the only state is a dirty flag with no variables behind it.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTrainPersonBindingImpl extends ItemTrainPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, user_name is slot 1 and becomes the userName argument.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.user_name, 1);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.phone, 2);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.station, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.attend_status, 4);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.score, 5);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_delete, 6);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_update, 7);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_show_phone, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemTrainPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrainPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: attendStatus (slot 4) comes first,
        // and btnShowPhone (slot 8) comes before btnUpdate (slot 7).
        super(bindingComponent, root, 0
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root view before setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags make hasPendingBindings report true until executeBindings resets
                // them to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps this from racing with invalidateAll. With no
            // expressions in the layout, clearing the flag is the whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
