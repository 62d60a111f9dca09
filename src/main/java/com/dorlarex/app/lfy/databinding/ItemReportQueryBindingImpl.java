/*
 * Concrete binding for item_report_query that only locates its views. A static table maps eleven
 * view ids to array slots, mapBindings fills a twelve-slot array with the root and those views,
 * and the constructor hands them to the base class. With no variables and no observed fields, the
 * rebind cycle does nothing beyond clearing the dirty flag.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemReportQueryBindingImpl extends ItemReportQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For example, R.id.btn_delete
        // lands in slot 8, which the constructor passes on as btnDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policyNo, 1);
        sViewsWithIds.put(R.id.reportId, 2);
        sViewsWithIds.put(R.id.serviceEnterpriseName, 3);
        sViewsWithIds.put(R.id.contacts, 4);
        sViewsWithIds.put(R.id.linkNumber, 5);
        sViewsWithIds.put(R.id.check_info, 6);
        sViewsWithIds.put(R.id.insertTimeForHis, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_detail, 9);
        sViewsWithIds.put(R.id.btn_update, 10);
        sViewsWithIds.put(R.id.btn_re_survey, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemReportQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root plus the eleven id entries in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReportQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not numeric order. For example,
        // slot 11 (btn_re_survey) comes before slot 10 (btn_update) to match btnReSurvey and then
        // btnUpdate.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root has its tag cleared here; the other views were reached through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it marks that a rebind is pending.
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since this binding holds no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing follows the clear, because no view in this layout has a bound expression to
            // update.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
