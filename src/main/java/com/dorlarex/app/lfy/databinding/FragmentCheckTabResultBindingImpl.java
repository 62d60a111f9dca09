/*
 * Two-way binds a TabResultViewModel to a RelativeLayout holding two TextSelectView and four
 * TextInputView children. The mDirtyFlags bitmask records what changed: 0x1 checkResultNameObs,
 * 0x2 modelObs, 0x4 resultCommandNameObs, 0x8 the viewModel itself and 0x10 a full invalidation.
 * setViewModel and onFieldChange set bits and request a rebind. executeBindings then snapshots and
 * clears the bits, reads only the affected values and pushes text and listeners into the views.
 * The InverseBindingListener fields carry user edits back: selection text goes into the two string
 * observables, and input text goes into setters of the ReportDetailResponseModel held in modelObs.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.fragment.food.check.result.TabResultViewModel;
import com.dorlarex.model.response.report.ReportDetailResponseModel;

public class FragmentCheckTabResultBindingImpl extends FragmentCheckTabResultBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here; ll_content lands
        // in bindings[7], which the private constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 show the checkResultNameObs and resultCommandNameObs strings,
     * and they are also the only views that receive click listeners.
     */
    private final TextSelectView mboundView1;
    private final TextSelectView mboundView2;
    /**
     * mboundView3 to mboundView6 show and edit the model's explain, checkPeopleSign, opinion and
     * contactsSign, in that order.
     */
    private final TextInputView mboundView3;
    private final TextInputView mboundView4;
    private final TextInputView mboundView5;
    private final TextInputView mboundView6;
    // variables
    private OnClickListenerImpl mViewModelOnCheckResultClickAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created lazily in executeBindings and then reused; setValue
     * re-points them whenever the viewModel changes, so no new object is made per rebind.
     */
    private OnClickListenerImpl1 mViewModelOnResultCommandAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkResultNameObs
            //         is viewModel.checkResultNameObs.set((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView1);
            // localize variables for thread safety
            // viewModel.checkResultNameObs
            ObservableField<String> viewModelCheckResultNameObs = null;
            // viewModel
            TabResultViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads the viewModel once into a local, so the null check and the later calls both
            // use the same instance even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckResultNameObs = viewModel.getCheckResultNameObs();

                boolean viewModelCheckResultNameObsJavaLangObjectNull = false;
                viewModelCheckResultNameObsJavaLangObjectNull = (viewModelCheckResultNameObs) != (null);
                if (viewModelCheckResultNameObsJavaLangObjectNull) {




                    viewModelCheckResultNameObs.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2: its text goes into resultCommandNameObs, and a null viewModel
     * or observable drops the edit.
     */
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resultCommandNameObs
            //         is viewModel.resultCommandNameObs.set((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel.resultCommandNameObs != null
            boolean viewModelResultCommandNameObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resultCommandNameObs
            ObservableField<String> viewModelResultCommandNameObs = null;
            // viewModel
            TabResultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResultCommandNameObs = viewModel.getResultCommandNameObs();

                viewModelResultCommandNameObsJavaLangObjectNull = (viewModelResultCommandNameObs) != (null);
                if (viewModelResultCommandNameObsJavaLangObjectNull) {




                    viewModelResultCommandNameObs.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView3's text through setExplain on the model currently held by modelObs.
     * modelObs itself is never re-set, so this path does not go through onFieldChange id 1.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.explain
            //         is viewModel.modelObs.explain = ((java.lang.String) (callbackArg_0))
            String callbackArg_0 = DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            TabResultViewModel viewModel = mViewModel;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsJavaLangObjectNull_1 = false;
            // viewModel.modelObs
            ObservableField<ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            ReportDetailResponseModel viewModelModelObsGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsJavaLangObjectNull_1 = (viewModelModelObsGet) != (null);
                    // An unset model (modelObs.get() returning null) silently discards the typed
                    // text.
                    if (viewModelModelObsJavaLangObjectNull_1) {




                        viewModelModelObsGet.setExplain(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for mboundView4, ending in setCheckPeopleSign on the held model.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.checkPeopleSign
            //         is viewModel.modelObs.checkPeopleSign = ((java.lang.String) (callbackArg_0))
            String callbackArg_0 = DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            TabResultViewModel viewModel = mViewModel;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsJavaLangObjectNull_1 = false;
            // viewModel.modelObs
            ObservableField<ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            ReportDetailResponseModel viewModelModelObsGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsJavaLangObjectNull_1 = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsJavaLangObjectNull_1) {




                        viewModelModelObsGet.setCheckPeopleSign(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for mboundView5, ending in setOpinion on the held model.
     */
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.opinion
            //         is viewModel.modelObs.opinion = ((java.lang.String) (callbackArg_0))
            String callbackArg_0 = DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            TabResultViewModel viewModel = mViewModel;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsJavaLangObjectNull_1 = false;
            // viewModel.modelObs
            ObservableField<ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            ReportDetailResponseModel viewModelModelObsGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsJavaLangObjectNull_1 = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsJavaLangObjectNull_1) {




                        viewModelModelObsGet.setOpinion(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for mboundView6, ending in setContactsSign on the held model.
     */
    private InverseBindingListener mboundView6textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.contactsSign
            //         is viewModel.modelObs.contactsSign = ((java.lang.String) (callbackArg_0))
            String callbackArg_0 = DataBindingUtil.getText(mboundView6);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            TabResultViewModel viewModel = mViewModel;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsJavaLangObjectNull_1 = false;
            // viewModel.modelObs
            ObservableField<ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            ReportDetailResponseModel viewModelModelObsGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsJavaLangObjectNull_1 = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsJavaLangObjectNull_1) {




                        viewModelModelObsGet.setContactsSign(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set so a binding is pending from the outset; the constructor's
     * invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckTabResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into an array of 8 slots: tagged bound views fill 0 to 6 and
        // ll_content fills 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckTabResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch; they match registration
        // ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view, leaving the tag free
        // once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextSelectView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextSelectView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to do everything, including installing the inverse text
        // listeners, which only happens on bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet nothing is lost: every mask in executeBindings
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c) contains 0x10, so this single bit refreshes all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((TabResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TabResultViewModel viewModel) {
        // The field is assigned before the lock is taken; bit 0x8 appears in every update mask, so
        // a new viewModel re-reads all values and click listeners. The inverse listeners are not
        // reinstalled, but they read mViewModel afresh on each edit.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckResultNameObs((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelModelObs((ObservableField<ReportDetailResponseModel>) object, fieldId);
            case 2 :
                return onChangeViewModelResultCommandNameObs((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckResultNameObs(ObservableField<String> ViewModelCheckResultNameObs, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id that marks 0x1; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelObs(ObservableField<ReportDetailResponseModel> ViewModelModelObs, int fieldId) {
        // Marks 0x2 when modelObs is set to another model, which refreshes all four text inputs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCommandNameObs(ObservableField<String> ViewModelResultCommandNameObs, int fieldId) {
        // Marks 0x4 when resultCommandNameObs is set, which refreshes only mboundView2's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared together under the lock. A change that arrives during this
        // pass therefore sets fresh bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCheckResultNameObsGet = null;
        ObservableField<ReportDetailResponseModel> viewModelModelObs = null;
        String viewModelModelObsCheckPeopleSign = null;
        String viewModelModelObsContactsSign = null;
        View.OnClickListener viewModelOnResultCommandAndroidViewViewOnClickListener = null;
        String viewModelResultCommandNameObsGet = null;
        View.OnClickListener viewModelOnCheckResultAndroidViewViewOnClickListener = null;
        ReportDetailResponseModel viewModelModelObsGet = null;
        ObservableField<String> viewModelCheckResultNameObs = null;
        String viewModelModelObsExplain = null;
        String viewModelModelObsOpinion = null;
        ObservableField<String> viewModelResultCommandNameObs = null;
        TabResultViewModel viewModel = mViewModel;

        // The groups below each run only for their own bits. For example, a modelObs change alone
        // gives dirtyFlags 0x2: 0x1f and 0x1a match, while 0x18, 0x19 and 0x1c do not, so only the
        // four model strings are read and pushed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click listeners are re-pointed only when the viewModel is replaced or everything
            // is invalidated. With a null viewModel both locals stay null, so the views get null
            // click listeners.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onResultCommand
                        viewModelOnResultCommandAndroidViewViewOnClickListener = (((mViewModelOnResultCommandAndroidViewViewOnClickListener == null) ? (mViewModelOnResultCommandAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnResultCommandAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCheckResultClick
                        viewModelOnCheckResultAndroidViewViewOnClickListener = (((mViewModelOnCheckResultClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckResultClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCheckResultClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checkResultNameObs
                        viewModelCheckResultNameObs = viewModel.getCheckResultNameObs();
                    }
                    // Moves the observation to the current checkResultNameObs, or drops it when
                    // that is null. This runs even with a null viewModel, so an old viewModel's
                    // field stops triggering rebinds.
                    updateRegistration(0, viewModelCheckResultNameObs);


                    if (viewModelCheckResultNameObs != null) {
                        // read viewModel.checkResultNameObs.get()
                        viewModelCheckResultNameObsGet = viewModelCheckResultNameObs.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.modelObs
                        viewModelModelObs = viewModel.getModelObs();
                    }
                    // Watches the modelObs container, so only replacing the whole model (not a
                    // setter on it) triggers id 1.
                    updateRegistration(1, viewModelModelObs);


                    if (viewModelModelObs != null) {
                        // read viewModel.modelObs.get()
                        viewModelModelObsGet = viewModelModelObs.get();
                    }


                    // If the viewModel, modelObs or the held model is null, all four strings stay
                    // null and the inputs are given null text.
                    if (viewModelModelObsGet != null) {
                        // read viewModel.modelObs.checkPeopleSign
                        viewModelModelObsCheckPeopleSign = viewModelModelObsGet.getCheckPeopleSign();
                        // read viewModel.modelObs.contactsSign
                        viewModelModelObsContactsSign = viewModelModelObsGet.getContactsSign();
                        // read viewModel.modelObs.opinion
                        viewModelModelObsOpinion = viewModelModelObsGet.getOpinion();
                        // read viewModel.modelObs.explain
                        viewModelModelObsExplain = viewModelModelObsGet.getExplain();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultCommandNameObs
                        viewModelResultCommandNameObs = viewModel.getResultCommandNameObs();
                    }
                    // Same re-registration for resultCommandNameObs under id 2.
                    updateRegistration(2, viewModelResultCommandNameObs);


                    if (viewModelResultCommandNameObs != null) {
                        // read viewModel.resultCommandNameObs.get()
                        viewModelResultCommandNameObsGet = viewModelResultCommandNameObs.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for 0x1, 0x8 or 0x10, matching the mask used when the value was read above, so
            // the value pushed is never a stale default.
            DataBindingUtil.setText(this.mboundView1, viewModelCheckResultNameObsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Inverse listeners are fixed instances, so they are attached only on a full
            // invalidation, which happens in the constructor, rather than on every rebind.
            DataBindingUtil.setListener(this.mboundView1, mboundView1textAttrChanged);
            DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
            DataBindingUtil.setListener(this.mboundView6, mboundView6textAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same mask as the read step guarantees these locals were filled, or were
            // deliberately left null, in this pass.
            this.mboundView1.setOnClickListener(viewModelOnCheckResultAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnResultCommandAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingUtil.setText(this.mboundView2, viewModelResultCommandNameObsGet);
        }
        // Sets all four inputs together because one model supplies them all; there is no
        // per-property bit.
        if ((dirtyFlags & 0x1aL) != 0) {

            DataBindingUtil.setText(this.mboundView3, viewModelModelObsExplain);
            DataBindingUtil.setText(this.mboundView4, viewModelModelObsCheckPeopleSign);
            DataBindingUtil.setText(this.mboundView5, viewModelModelObsOpinion);
            DataBindingUtil.setText(this.mboundView6, viewModelModelObsContactsSign);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TabResultViewModel value;
        public OnClickListenerImpl setValue(TabResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCheckResultClick(arg0);
        }
    }
    /**
     * Same forwarding for onResultCommand, installed on mboundView2.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private TabResultViewModel value;
        public OnClickListenerImpl1 setValue(TabResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onResultCommand(arg0);
        }
    }
}
