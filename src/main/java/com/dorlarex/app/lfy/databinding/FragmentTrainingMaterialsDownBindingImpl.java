/*
 * Binds a layout made of a root ConstraintLayout and two RecyclerViews to a
 * TrainingMaterialsDownViewModel. setViewModel and the observable's change callback each set a bit
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only what they cover. The view model's recyclerViewVisible flag drives both lists at
 * once, showing rvDown and hiding rvThird when true, and the reverse when false. Its two adapters
 * are pushed to the lists only when the view model is replaced or everything is invalidated.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

public class FragmentTrainingMaterialsDownBindingImpl extends FragmentTrainingMaterialsDownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-work bits, read and written under the instance lock: 0x1 means the visibility
     * observable fired, 0x2 means a new view model was set, 0x4 means invalidate everything.
     */
    private long mDirtyFlags = -1L;
    public FragmentTrainingMaterialsDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of views the layout maps: the root at index 0 and the two lists at 1
        // and 2, which the private constructor reads back by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingMaterialsDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings fills with the
        // visibility observable and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rvDown.setTag(null);
        this.rvThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already passes both the 0x7 and
                // the 0x6 checks in executeBindings.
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
        // Only the viewModel variable is accepted; any other id returns false, and an object of
        // the wrong type for that id fails with a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewVisible(androidx.databinding.ObservableBoolean ViewModelRecyclerViewVisible, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean reports when set, marks
        // the visibility bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRecyclerViewVisible = null;
        com.dorlarex.lfy.app.fragment.train.ThirdPlayAdapter viewModelThirdAdapter = null;
        com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownViewModel viewModel = mViewModel;
        com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownAdapter viewModelAdapter = null;
        int viewModelRecyclerViewVisibleViewVISIBLEViewGONE = 0;
        int viewModelRecyclerViewVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelRecyclerViewVisibleGet = false;

        // Any of the three bits re-evaluates visibility. Example: a view model whose flag is false
        // gives rvDown GONE and rvThird VISIBLE; a null view model or null observable leaves the
        // flag false with that same result.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recyclerViewVisible
                    viewModelRecyclerViewVisible = viewModel.getRecyclerViewVisible();
                }
                // Re-registers slot 0 on the current observable, so the flag of a replaced view
                // model stops triggering rebinds; a null value just drops the listener.
                updateRegistration(0, viewModelRecyclerViewVisible);


                if (viewModelRecyclerViewVisible != null) {
                    // read viewModel.recyclerViewVisible.get()
                    viewModelRecyclerViewVisibleGet = viewModelRecyclerViewVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRecyclerViewVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.recyclerViewVisible.get() ? View.VISIBLE : View.GONE
                viewModelRecyclerViewVisibleViewVISIBLEViewGONE = ((viewModelRecyclerViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.recyclerViewVisible.get() ? View.GONE : View.VISIBLE
                viewModelRecyclerViewVisibleViewGONEViewVISIBLE = ((viewModelRecyclerViewVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 skips the adapter reads when only the observable fired: dirty 0x1 gives 0x1 &
        // 0x6 = 0, so the lists keep their adapters and only visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.thirdAdapter
                    viewModelThirdAdapter = viewModel.getThirdAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model both adapters are null and are still passed on, so how a null
            // adapter is handled is up to bindingRecyclerAdapter.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.rvDown, viewModelAdapter);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.rvThird, viewModelThirdAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvDown.setVisibility(viewModelRecyclerViewVisibleViewVISIBLEViewGONE);
            this.rvThird.setVisibility(viewModelRecyclerViewVisibleViewGONEViewVISIBLE);
        }
    }
}
