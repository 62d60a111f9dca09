/*
 * Binds the item_school_report_query layout to its superclass fields. A static table gives each
 * child view id an array slot, the public constructor has the library fill a 12-slot array from
 * the inflated tree, and the private constructor casts each slot into the matching field. The
 * layout has no variables or observables, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSchoolReportQueryBindingImpl extends ItemSchoolReportQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayoutCompat, so the eleven ids take slots 1 to 11 and
        // mapBindings is asked for 12 entries. A new view needs a new slot here and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.policyNo, 1);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.reportId, 2);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.serviceEnterpriseName, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.contacts, 4);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.linkNumber, 5);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.insertTimeForHis, 6);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.totalScore, 7);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_delete, 8);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_detail, 9);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_update, 10);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_re_survey, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemSchoolReportQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSchoolReportQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btnReSurvey (slot 11) comes before btnUpdate (slot 10). The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit before this body runs from the
                // constructor. Bit 0x1 alone keeps hasPendingBindings true until executeBindings
                // clears it.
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
            // The flags are read and reset under the same lock that invalidateAll takes. The
            // layout has no expressions, so nothing else is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
