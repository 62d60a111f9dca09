/*
 * Keeps the result screen in step with its view model. The score text and the tip text follow two
 * observed LiveData strings, and each has a companion view shown or hidden by whether its string
 * differs from the empty string. Clicking the header image calls the view model's onFinishPage.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. The bits are 0x1 fraction changed, 0x2 tips changed, 0x4 view model replaced
 * and 0x8 full invalidation.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFiresafetyAssessmentResultBindingImpl extends ActivityFiresafetyAssessmentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 12 of the bindings array. Slots 0 to 5 hold the views
        // found through their binding tags (root, header image, fraction, fractionTips,
        // tipsLayout, tips), which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.topTv, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.tips1, 10);
        sViewsWithIds.put(R.id.btnAgain, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * A cached listener reused across binding passes. Only its target view model is swapped, so
     * repeated rebinds do not create a new listener.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityFiresafetyAssessmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFiresafetyAssessmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1. executeBindings uses them for
        // the fraction and tips LiveData, and onFieldChange dispatches on them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.belvoza.jakshic.spiderchart.SpiderChart) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags used to locate these views, now that the views are held in fields.
        this.fraction.setTag(null);
        this.fractionTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tips.setTag(null);
        this.tipsLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show their initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone falls inside all three masks (0xc,
                // 0xd, 0xe), so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe. A new view model therefore rebinds the
            // click listener, the fraction views and the tips views, and re-registers both
            // LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is fraction and 1 is
        // tips. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFraction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFraction(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFraction, int fieldId) {
        // Only a whole-value change (BR._all) marks the fraction dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so a new tips value refreshes just tips
                    // and tipsLayout. For example, 0x2 & 0xd is 0 and 0x2 & 0xc is 0.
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
            // Takes a snapshot and resets the flags under the lock. A change arriving during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentResultBindingImpl.OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFraction1 = null;
        java.lang.String viewModelTipsGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultViewModel viewModel = mViewModel;
        boolean viewModelTipsIsNotEmptyJava0LangStringViewModel = false;
        java.lang.String viewModelFractionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTips1 = null;
        boolean viewModelFractionIsNotEmptyJava0LangStringViewModelO = false;

        // 0xc means the view model was replaced or everything was invalidated. With a null view
        // model the listener local stays null, so the image's click handler is removed.
        if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel::onFinishPage
                if (viewModel != null) {

                    if (mViewModelOnFinishPageAndroidViewViewOnClickListener == null) {
                        mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentResultBindingImpl.OnClickListenerImpl();
                    }
                    // For a non-null model, setValue returns the listener itself, so the same
                    // instance is retargeted to the new model.
                    viewModelOnFinishPageAndroidViewViewOnClickListener = mViewModelOnFinishPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.Fraction
                    viewModelFraction1 = viewModel.getFraction();
                }
                // Registers the current fraction LiveData in observer slot 0, replacing any
                // earlier registration. When there is no view model, null is passed for that slot.
                updateLiveDataRegistration(0, viewModelFraction1);


                if (viewModelFraction1 != null) {
                    // read ViewModel.Fraction.getValue()
                    viewModelFractionGetValue = viewModelFraction1.getValue();
                }


                // read ((ViewModel.Fraction.getValue()) != ( ""))
                viewModelFractionIsNotEmptyJava0LangStringViewModelO = !( "").equals(viewModelFractionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.Tips
                    viewModelTips1 = viewModel.getTips();
                }
                updateLiveDataRegistration(1, viewModelTips1);


                if (viewModelTips1 != null) {
                    // read ViewModel.Tips.getValue()
                    viewModelTipsGetValue = viewModelTips1.getValue();
                }


                // read ((ViewModel.Tips.getValue()) != ( ""))
                viewModelTipsIsNotEmptyJava0LangStringViewModel = !( "").equals(viewModelTipsGetValue);
        }
        // The fraction views are written only when their inputs may have changed, that is, when
        // bit 0x1, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraction, viewModelFractionGetValue);
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.fractionTips, viewModelFractionIsNotEmptyJava0LangStringViewModelO);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when no view model is bound, which clears the click handler.
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, viewModelTipsGetValue);
            // tipsLayout visibility follows whether the tip text is non-empty, through the project
            // helper setShow.
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.tipsLayout, viewModelTipsIsNotEmptyJava0LangStringViewModel);
        }
    }
    /**
     * Forwards clicks to onFinishPage of the view model held in value. executeBindings installs it
     * only after setValue has returned it for a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }

}
