/*
 * Connects the early-warning report screen's views to an EarlyWarningReportViewModel. Text for the
 * content box and the house, type and time selectors is read from the request model held in the
 * view model's requestModelObs. Clicks on the back button, the three selectors and the report text
 * are forwarded to the view model's handlers, and edits to the content box are written back into
 * the request model's problemText. Setters and field callbacks OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears those bits in one step
 * and updates only the views whose bits were set: 0x1 marks the observed request model, 0x2 the
 * view model, and 0x4 a full refresh.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.house.warning.EarlyWarningReportViewModel;
import com.dorlarex.model.request.house.EarlyWarningReportRequestModel;

public class ActivityHouseManagerEarlyWarningReportBindingImpl extends ActivityHouseManagerEarlyWarningReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that need references but carry no bound expressions to their slots
        // 7–11 in the bindings array, which mapBindings fills and the constructor hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.sv_content, 9);
        sViewsWithIds.put(R.id.tv_report_person, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatImageButton tsvBack;
    @NonNull
    private final TextSelectView tsvHouse;
    @NonNull
    private final TextSelectView tsvWarningType;
    @NonNull
    private final TextSelectView tsvWarningTime;
    @NonNull
    private final AppCompatTextView tvXb;
    // listeners
    private OnClickListenerImpl3 mReportListener;
    private OnClickListenerImpl mFinishPageListener;
    private OnClickListenerImpl2 mHouseSearchListener;
    private OnClickListenerImpl1 mWarningTimeListener;
    private OnClickListenerImpl4 mWarningTypeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.get().problemText
            //         is viewModel.requestModelObs.get().setProblemText((String) text)
            String text = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            EarlyWarningReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestModelObs
            ObservableField<EarlyWarningReportRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel.requestModelObs.get()
            EarlyWarningReportRequestModel viewModelRequestModelObsGet = null;
            // viewModel.requestModelObs.get() != null
            boolean viewModelRequestModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {


                    viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                    viewModelRequestModelObsGetJavaLangObjectNull = (viewModelRequestModelObsGet) != (null);
                    if (viewModelRequestModelObsGetJavaLangObjectNull) {

                        viewModelRequestModelObsGet.setProblemText(((String) (text)));
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHouseManagerEarlyWarningReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of views collected: slots 0–6 are the bound views and slots 7–11
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerEarlyWarningReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only requestModelObs is observed, registered as
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (AppCompatEditText) bindings[5]
            , (LinearLayoutCompat) bindings[11]
            , (NestedScrollView) bindings[9]
            , (TextInputView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been located, so the tag that
        // identified it during mapBindings does not stay on the view.
        this.etContent.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tsvBack = (AppCompatImageButton) bindings[1];
        this.tsvBack.setTag(null);
        this.tsvHouse = (TextSelectView) bindings[2];
        this.tsvHouse.setTag(null);
        this.tsvWarningType = (TextSelectView) bindings[3];
        this.tsvWarningType.setTag(null);
        this.tsvWarningTime = (TextSelectView) bindings[4];
        this.tsvWarningTime.setTag(null);
        this.tvXb = (AppCompatTextView) bindings[6];
        this.tvXb.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already passes every mask tested
                // in executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is still waiting to be cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((EarlyWarningReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EarlyWarningReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs the text and listener sections but not the watcher section.
            // notifyPropertyChanged lets observers of this binding's viewModel property react.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable (requestModelObs); changes reported for any
        // other slot return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestModelObs((ObservableField<EarlyWarningReportRequestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestModelObs(ObservableField<EarlyWarningReportRequestModel> ViewModelRequestModelObs, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1.
        // Returning true lets the base class schedule a rebind, and other field ids are ignored.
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
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectNullViewModel = false;
        String viewModelRequestModelObsHouseId = null;
        String viewModelRequestModelObsWarningTime = null;
        EarlyWarningReportViewModel viewModel = mViewModel;
        String viewModelRequestModelObsWarningTypeName = null;
        View.OnClickListener viewModelOnHouseSearchClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnWarningTimeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnWarningTypeClickAndroidViewViewOnClickListener = null;
        ObservableField<EarlyWarningReportRequestModel> viewModelRequestModelObs = null;
        View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        EarlyWarningReportRequestModel viewModelRequestModelObsGet = null;
            View.OnClickListener viewModelOnReportClickAndroidViewViewOnClickListener = null;
            String viewModelRequestModelObsGetProblemText = null;

        // Any pending bit re-reads the view model chain. A null view model, field or request model
        // simply leaves the matching locals null.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                javaLangObjectNullViewModel = (viewModel) != (null);
                // Listeners are rebound only when the view model changed or on a full refresh, and
                // only for a non-null view model. For example, setViewModel(null) sets 0x2, the
                // locals stay null, and the click section below removes every click listener.
                if ((dirtyFlags & 0x6L) != 0 && javaLangObjectNullViewModel) {




                    // Each listener object is created once and reused. setValue points it at the
                    // current view model and returns it, or returns null for a null view model.
                    if(mHouseSearchListener == null) {
                        mHouseSearchListener = new OnClickListenerImpl2();
                    }
                    viewModelOnHouseSearchClickAndroidViewViewOnClickListener = mHouseSearchListener.setValue(viewModel);
                    if(mWarningTimeListener == null) {
                        mWarningTimeListener = new OnClickListenerImpl1();
                    }
                    viewModelOnWarningTimeClickAndroidViewViewOnClickListener = mWarningTimeListener.setValue(viewModel);
                    if(mWarningTypeListener == null) {
                        mWarningTypeListener = new OnClickListenerImpl4();
                    }
                    viewModelOnWarningTypeClickAndroidViewViewOnClickListener = mWarningTypeListener.setValue(viewModel);
                    if(mFinishPageListener == null) {
                        mFinishPageListener = new OnClickListenerImpl();
                    }
                    viewModelOnFinishPageAndroidViewViewOnClickListener = mFinishPageListener.setValue(viewModel);
                    if(mReportListener == null) {
                        mReportListener = new OnClickListenerImpl3();
                    }
                    viewModelOnReportClickAndroidViewViewOnClickListener = mReportListener.setValue(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.requestModelObs
                    viewModelRequestModelObs = viewModel.getRequestModelObs();
                }
            // Moves the slot-0 observer onto the current requestModelObs and drops the previous
            // one. With null, nothing is observed, so later request-model changes are not seen
            // until the view model changes.
            updateRegistration(0, viewModelRequestModelObs);


            if (viewModelRequestModelObs != null) {
                // read viewModel.requestModelObs.get()
                viewModelRequestModelObsGet = viewModelRequestModelObs.get();
            }


            // With no request model, all four strings stay null and the views below are set to
            // null.
            if (viewModelRequestModelObsGet != null) {
                // read viewModel.requestModelObs.get().warningTime
                viewModelRequestModelObsWarningTime = viewModelRequestModelObsGet.getWarningTime();
                // read viewModel.requestModelObs.get().houseId
                viewModelRequestModelObsHouseId = viewModelRequestModelObsGet.getHouseId();
                // read viewModel.requestModelObs.get().warningTypeName
                viewModelRequestModelObsWarningTypeName = viewModelRequestModelObsGet.getWarningTypeName();
                // read viewModel.requestModelObs.get().problemText
                viewModelRequestModelObsGetProblemText = viewModelRequestModelObsGet.getProblemText();
            }
        }
        // The same mask as above, so a request-model change (0x1 alone) refreshes the texts
        // without touching the click listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the box alone when the text is unchanged, so a
            // value that the watcher just wrote back does not reset the cursor.
            TextViewBindingAdapter.setText(this.etContent, viewModelRequestModelObsGetProblemText);
            // DataBindingUtil here is the project's com.dorlarex.components.utils class, not the
            // androidx one, and it sets the selector's shown text.
            DataBindingUtil.setText(this.tsvHouse, viewModelRequestModelObsHouseId);
            DataBindingUtil.setText(this.tsvWarningType, viewModelRequestModelObsWarningTypeName);
            DataBindingUtil.setText(this.tsvWarningTime, viewModelRequestModelObsWarningTime);
        }
        // Only the full-refresh bit installs the watcher, so it is attached on the pass after
        // invalidateAll. The before and on-change callbacks are null, and only the
        // attribute-changed listener is supplied.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentTextChanged);
        }
        // A view-model change or a full refresh reassigns all five click targets, including null
        // ones, which removes a view's listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tsvBack.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.tsvHouse.setOnClickListener(viewModelOnHouseSearchClickAndroidViewViewOnClickListener);
            this.tsvWarningType.setOnClickListener(viewModelOnWarningTypeClickAndroidViewViewOnClickListener);
            this.tsvWarningTime.setOnClickListener(viewModelOnWarningTimeClickAndroidViewViewOnClickListener);
            this.tvXb.setOnClickListener(viewModelOnReportClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that onClick calls into, replaced on each rebind.
         */
        private EarlyWarningReportViewModel value;
        /**
         * Returns null for a null value so the caller installs no listener: onClick calls into
         * value without a null check.
         */
        public OnClickListenerImpl setValue(EarlyWarningReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onWarningTimeClick; installed on tsvWarningTime.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private EarlyWarningReportViewModel value;
        public OnClickListenerImpl1 setValue(EarlyWarningReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onWarningTimeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onHouseSearchClick; installed on tsvHouse.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private EarlyWarningReportViewModel value;
        public OnClickListenerImpl2 setValue(EarlyWarningReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHouseSearchClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onReportClick; installed on the tvXb text.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private EarlyWarningReportViewModel value;
        public OnClickListenerImpl3 setValue(EarlyWarningReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onReportClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onWarningTypeClick; installed on tsvWarningType.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private EarlyWarningReportViewModel value;
        public OnClickListenerImpl4 setValue(EarlyWarningReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onWarningTypeClick(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.requestModelObs
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
// end
// getFlag mapping
//   flag 0 (0x1L): viewModel.requestModelObs != null ? viewModel.requestModelObs.get().problemText : null
//   flag 0 (0x1L): viewModel.requestModelObs != null ? viewModel.requestModelObs.get().warningTime : null
//   flag 0 (0x1L): viewModel.requestModelObs != null ? viewModel.requestModelObs.get().houseId : null
//   flag 0 (0x1L): viewModel.requestModelObs != null ? viewModel.requestModelObs.get().warningTypeName : null
//   flag 1 (0x2L): viewModel != null ? viewModel.onFinishPage(android.view.View) : null
//   flag 1 (0x2L): viewModel != null ? viewModel.onHouseSearchClick(android.view.View) : null
//   flag 1 (0x2L): viewModel != null ? viewModel.onWarningTimeClick(android.view.View) : null
//   flag 1 (0x2L): viewModel != null ? viewModel.onWarningTypeClick(android.view.View) : null
//   flag 1 (0x2L): viewModel != null ? viewModel.onReportClick(android.view.View) : null
// end
