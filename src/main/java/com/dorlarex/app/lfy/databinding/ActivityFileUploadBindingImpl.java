/*
 * Connects a file upload view model to the upload screen's views. Setting the model marks a dirty
 * bit and schedules a rebind. executeBindings later reads the model's adapter, layout manager and
 * finish-page handler and pushes them to the recycler view and the back button. The dirty bits
 * live in mDirtyFlags under the object's lock: setViewModel sets 0x1 and invalidateAll sets 0x2,
 * and either one triggers a full rebind. One reusable click-listener object forwards back-button
 * clicks to the model bound last.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Binds the file upload layout: the view model's adapter goes to the list and its
 * finish-page handler to the back button.
 */
public class ActivityFileUploadBindingImpl extends ActivityFileUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header is only looked up by id, not bound, so it takes slot 3 of the bindings array
        // after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.cl_header, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton boundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView boundView2;
    /**
     * Created on the first bind with a non-null model and reused afterwards, retargeted through
     * setValue.
     */
    @Nullable
    private OnClickListenerImpl onFinishPageListener;

    // long field to indicate which bindings are dirty. This is used inside executeBindings() to avoid executing lines that are not dirty.
    private long mDirtyFlags = -1L;

    public ActivityFileUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views to collect: the three bound views plus the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the layout's binding tag marks the view as taken by this binding; the same is
        // done for the next two views.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push every value, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or'ed: 0x2 alone is enough, because executeBindings treats
                // any bit inside 0x3 as a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable is not part of this layout; a model of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or'ed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property; requestRebind only
        // schedules executeBindings and does not run it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a model set while binding is running marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.activitys.image.upload.FileUploadAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null and are pushed as null, so the
                // button loses its click handler.
                if (viewModel != null) {
                    // read viewModel::adapter
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel::onFinishPage(android.view.View)
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((onFinishPageListener == null) ? (onFinishPageListener = new OnClickListenerImpl()) : onFinishPageListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.boundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            com.dorlarex.commons.ComponentBindingKt.bindLayoutManager(this.boundView2, viewModelLayoutManager);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.boundView2, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel value;
        /**
         * Returns itself for use as the listener, or null when given no model, so a missing model
         * yields no listener.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.image.upload.FileUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onFinishPage on the model stored by the last setValue.
            this.value.onFinishPage(arg0);
        }
    }
}
