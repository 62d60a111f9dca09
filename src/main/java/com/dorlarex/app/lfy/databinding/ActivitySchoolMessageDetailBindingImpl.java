/*
 * Binds the school message detail layout to a MessageSchoolDetailViewModel. The title and content
 * of the MessageDetailResponse held in beanObs go to the text views at slots 2 and 4, the
 * detailInfoObs string goes to slot 3, and the button at slot 1 calls onFinishPage. The two
 * ObservableFields are registered as local fields 0 and 1, so their set() calls arrive through
 * onFieldChange, mark bit 0x1 or 0x2 and request a rebind. executeBindings then recomputes only
 * the groups whose mask overlaps the pending bits, so a change to detailInfoObs alone leaves the
 * title and content untouched.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivitySchoolMessageDetailBindingImpl extends ActivitySchoolMessageDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the header is found by id, at slot 5. Slots 0 to 4 are filled from the views tagged
        // in the layout.
        sViewsWithIds.put(R.id.cl_header, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;

    public ActivitySchoolMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being the header at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observer slots that updateRegistration uses at indices 0 and 1
        // in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x8 lies inside every mask used in executeBindings (0xd, 0xe
                // and 0xc), so invalidating redraws all three text views and the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.school.message.detail.MessageSchoolDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.school.message.detail.MessageSchoolDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x4 is also in all three masks, since every group reads through
            // the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for beanObs and 1 for
        // detailInfoObs. The casts rely on each index only ever holding that field type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.response.meesage.MessageDetailResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailInfoObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.response.meesage.MessageDetailResponse> ViewModelBeanObs, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the whole response sets bit 0x1.
        // Returning true makes the base class schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailInfoObs(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailInfoObs, int fieldId) {
        // Same rule for the detail string: a whole-value change sets bit 0x2 and returns true so a
        // rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear under the lock lets changes that arrive during this pass
            // queue a fresh rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dorlarex.model.response.meesage.MessageDetailResponse> viewModelBeanObs = null;
        com.dorlarex.model.response.meesage.MessageDetailResponse viewModelBeanObsGet = null;
        java.lang.String viewModelBeanObsTitle = null;
        java.lang.String viewModelBeanObsContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailInfoObs = null;
        java.lang.String viewModelDetailInfoObsGet = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.school.message.detail.MessageSchoolDetailViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so this outer test only skips the reads when nothing
        // at all is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bean 0x1, view model 0x4 and invalidate 0x8. For example, pending 0x2 (only
            // detailInfoObs changed) gives 0x2 & 0xd = 0, which skips the bean reads.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beanObs
                        viewModelBeanObs = viewModel.getBeanObs();
                    }
                    // Registering whatever was read, even null, moves observation off a previous
                    // model's field onto the current one, or drops it when there is no model.
                    updateRegistration(0, viewModelBeanObs);


                    if (viewModelBeanObs != null) {
                        // read viewModel.beanObs.get()
                        viewModelBeanObsGet = viewModelBeanObs.get();
                    }


                    // With no response object, title and content stay null, and the setText calls
                    // below write null to both views.
                    if (viewModelBeanObsGet != null) {
                        // read viewModel.beanObs.get().title
                        viewModelBeanObsTitle = viewModelBeanObsGet.getTitle();
                        // read viewModel.beanObs.get().content
                        viewModelBeanObsContent = viewModelBeanObsGet.getContent();
                    }
            }
            // 0xe is detail 0x2 with 0x4 and 0x8, so a change to the bean alone (0x1) skips this
            // read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailInfoObs
                        viewModelDetailInfoObs = viewModel.getDetailInfoObs();
                    }
                    // Same re-registration rule as beanObs, using observer slot 1.
                    updateRegistration(1, viewModelDetailInfoObs);


                    if (viewModelDetailInfoObs != null) {
                        // read viewModel.detailInfoObs.get()
                        viewModelDetailInfoObsGet = viewModelDetailInfoObs.get();
                    }
            }
            // 0xc leaves out both observable bits, because the listener depends only on which view
            // model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        // Title and content share one mask because both come from the same beanObs read.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanObsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanObsContent);
        }
        // Only the detail group writes slot 3, so it refreshes without touching the bean views.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailInfoObsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.message.detail.MessageSchoolDetailViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.school.message.detail.MessageSchoolDetailViewModel value) {
            this.value = value;
            // A null model gives no listener, so the button at slot 1 is left without a click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFinishPage on the model last passed to setValue.
            this.value.onFinishPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beanObs
        flag 1 (0x2L): viewModel.detailInfoObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
