/*
 * Gives typed access to a layout made of a nested scroll view and two recycler views, and sets a
 * three-column grid layout manager on both lists during the first binding pass. The constructor
 * pulls three tagged views out of the root and clears their tags. It then calls invalidateAll,
 * which sets the dirty mask and asks for a rebind. executeBindings later reads and clears that
 * mask. The mask is the only state shared between callers and the binding pass, and it is guarded
 * by synchronizing on this.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveVideoBindingImpl extends FragmentLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentLiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's tagged views, where slot 0 is the
        // scroll view and slots 1 and 2 are the lists. No included layouts or id-only views are
        // declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is consistent with onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags served only to mark these views for mapping, so they are cleared once the views
        // have been captured.
        this.scrollView.setTag(null);
        this.rv1.setTag(null);
        this.rv2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and that is exactly the bit executeBindings tests
                // before it installs the layout managers.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves this binding unchanged and returns false, so the caller
        // knows the variable was not consumed.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.liability.LiveVideoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.liability.LiveVideoVM ViewModel) {
        // The view model is stored without setting any dirty bit, so assigning it does not
        // schedule a rebind by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. An invalidation that arrives during
            // this pass then sets fresh bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Only invalidateAll sets bit 0x2, so both grids are reinstalled on each full
                // invalidation and not on view-model assignment.
                com.dorlarex.commons.viewAdapter.RecyclerviewAdapter.setLayoutManager(this.rv1, com.dorlarex.commons.viewAdapter.LayoutManagers.INSTANCE.grid(3));
                com.dorlarex.commons.viewAdapter.RecyclerviewAdapter.setLayoutManager(this.rv2, com.dorlarex.commons.viewAdapter.LayoutManagers.INSTANCE.grid(3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
