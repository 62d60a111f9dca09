/*
 * Binds a list screen's views to a TrainPersonListViewModel. A back button and a "more" icon get
 * click listeners that forward to the view model, a RecyclerView gets the view model's adapter,
 * and two ObservableBoolean flags switch view visibility. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks the no-data flag, 0x2 the
 * read-only flag, 0x4 a new view model and 0x8 a full refresh.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

@SuppressWarnings("unchecked")
public class ActivityFactoryTrainPersonListBindingImpl extends ActivityFactoryTrainPersonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_header has an id but no expressions, so it is found by id and lands at index 5 of the
        // bindings array, after the tagged views at 0 to 4.
        sViewsWithIds.put(R.id.cl_header, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once, cached here and reused on later passes; each pass
     * only points them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFactoryTrainPersonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: indices 0 to 4 are the tagged views, and 5 is the header located
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryTrainPersonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are held.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with every view dirty, so the first pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xc, 0xd, 0xe), so one
                // call refreshes all bound views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread the adapter, both listeners and both flags. With
            // a null view model the listeners and adapter become null and both flags read as
            // false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for noDataObs, 1 for
        // readOnlyObs. A true return has the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataObs(androidx.databinding.ObservableBoolean ViewModelNoDataObs, int fieldId) {
        // An ObservableBoolean reports a value change as a whole-object change, so only BR._all is
        // treated as dirtying the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListAdapter viewModelAdapter = null;
        boolean viewModelNoDataObsGet = false;
        androidx.databinding.ObservableBoolean viewModelNoDataObs = null;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel viewModel = mViewModel;
        int viewModelNoDataObsViewGONEViewVISIBLE = 0;
        int viewModelNoDataObsViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelReadOnlyObsGet = false;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means the view model was replaced or all was invalidated; only then can the
            // adapter or the listeners differ.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }

                // Each cached listener is created on first use and then repointed at the current
                // view model.
                if (viewModel != null) {
                    // read (viewModel::onFinishPage)::android.view.View
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onMoreClick)::android.view.View
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Mask 0xd adds the noDataObs change bit to the view-model bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataObs
                        viewModelNoDataObs = viewModel.getNoDataObs();
                    }
                    // Re-registering slot 0 watches the current view model's flag and drops any
                    // earlier one; a null here leaves the slot watching nothing.
                    updateRegistration(0, viewModelNoDataObs);


                    if (viewModelNoDataObs != null) {
                        // read viewModel.noDataObs.get()
                        viewModelNoDataObsGet = viewModelNoDataObs.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNoDataObsGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.noDataObs.get() ? View.GONE : View.VISIBLE
                    viewModelNoDataObsViewGONEViewVISIBLE = ((viewModelNoDataObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.noDataObs.get() ? View.VISIBLE : View.GONE
                    viewModelNoDataObsViewVISIBLEViewGONE = ((viewModelNoDataObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe adds the readOnlyObs change bit. For example, readOnlyObs true yields GONE
            // and hides the more icon, while false shows it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnlyObs
                        viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                    }
                    // Slot 1 follows the same registration rule as slot 0 for readOnlyObs.
                    updateRegistration(1, viewModelReadOnlyObs);


                    if (viewModelReadOnlyObs != null) {
                        // read viewModel.readOnlyObs.get()
                        viewModelReadOnlyObsGet = viewModelReadOnlyObs.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelReadOnlyObsGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
                    viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners and the adapter are applied only on a view-model change or full refresh; a
        // bare flag change skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // The adapter is set through the bindingRecyclerAdapter binding function rather than
            // through a setter on the RecyclerView.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and mboundView4 are opposites: noDataObs true gives the RecyclerView GONE
            // and mboundView4 VISIBLE, and false gives the reverse.
            this.mboundView3.setVisibility(viewModelNoDataObsViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelNoDataObsViewVISIBLEViewGONE);
        }
    }
    // callback impls

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel value;
        /**
         * Returning null for a null view model makes the caller assign no listener at all, instead
         * of one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is always set by setValue before this listener is handed to a view.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to onMoreClick instead.
            this.value.onMoreClick(arg0); 
        }
    }
}
