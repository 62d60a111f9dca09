/*
 * Builds the concrete binding for item_industry_policy_search. It collects the six id-bearing
 * views and the root LinearLayoutCompat from the inflated tree, passes the six to the parent
 * constructor and tags the root. The class holds no variables and observes no fields, so its
 * overrides only manage the dirty flag that tells the library whether a rebind is pending.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemIndustryPolicySearchBindingImpl extends ItemIndustryPolicySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no entry
        // here; the constructor reads it as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policy_no, 1);
        sViewsWithIds.put(R.id.company_register_no, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.policy_start_date, 4);
        sViewsWithIds.put(R.id.policy_end_date, 5);
        sViewsWithIds.put(R.id.mechanism_name, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemIndustryPolicySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the six ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIndustryPolicySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the root's own tag and then calling setRootTag stores this binding on the root
        // view, so the library can later find the binding from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks a rebind as pending, and requestRebind schedules
                // executeBindings. The field starts with every bit set, so hasPendingBindings is
                // already true before this first call.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock and applies nothing, since this class
        // holds no expressions. After this runs, hasPendingBindings returns false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
