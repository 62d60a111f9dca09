/*
 * Binds a ShowImageListViewModel to a screen with an image button and a RecyclerView. setViewModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the adapter and a reusable
 * finish-page listener from the model whenever either bit is set, then applies both to the views.
 * No observable fields are watched, so changes inside the model after binding are picked up only
 * when the model is set again or everything is invalidated.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import com.dorlarex.app.lfy.BR;

public class ActivityShowImageListBindingImpl extends ActivityShowImageListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at slots 3 and 4, after the bound views 0 to 2; they become clHeader and
     * tvTitle.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_title, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private FinishPageClickListener mModelFinishPageAndroidViewViewOnClickListener;

    public ActivityShowImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: three bound views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShowImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; both bits fall under mask 0x3 in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, and a value of the wrong type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.image.ShowImageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.image.ShowImageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // refreshes the button listener and the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.activitys.image.ShowImageListViewModel viewModel = mViewModel;
        com.dorlarex.lfy.app.activitys.image.ShowImageListAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelFinishPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter and listener stay null and are passed on as null,
                // which removes the click listener.
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::FinishPage
                    viewModelFinishPageAndroidViewViewOnClickListener = (((mModelFinishPageAndroidViewViewOnClickListener == null) ? (mModelFinishPageAndroidViewViewOnClickListener = new FinishPageClickListener()) : mModelFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelFinishPageAndroidViewViewOnClickListener);
            // The adapter is read once per pass and handed to a helper for the RecyclerView; it is
            // not observed afterwards.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.image.ShowImageListViewModel value;
        /**
         * Returns null for a null model so no listener is attached; the same stub is reused across
         * binds.
         */
        public FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.image.ShowImageListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only once setValue has returned this stub for a non-null model; forwards the
            // clicked view.
            this.value.onFinishPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
