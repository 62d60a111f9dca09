/*
 * Binds the policy-add screen to its view model. Three views send clicks to onFinishPage,
 * onQueryClick and save, and seven read-only inputs show fields of the observable house policy
 * model. The policy number input is two-way and pushes typed text back into policyNoObs. Four bits
 * in mDirtyFlags record what changed: 0x1 for the policy number field, 0x2 for the policy model
 * field, 0x4 for a replaced view model and 0x8 for a full refresh. setViewModel and the
 * field-change callbacks set bits and request a rebind, and executeBindings consumes the bits
 * under the instance lock and updates only the views whose masks match.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityHouseManagerPolicyAddBindingImpl extends ActivityHouseManagerPolicyAddBinding {

  /**
   * No included layouts, so mapBindings has nothing nested to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots 12 to 15 in the 16-entry
    // bindings array, while slots 0 to 11 hold the views tagged for expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.sv_content, 14);
    sViewsWithIds.put(R.id.ll_bottom, 15);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Each mboundViewN holds slot N of the bindings array: 1, 10 and 11 receive click listeners, and
   * 3 to 9 show policy model fields.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView10;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView11;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView3;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView4;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView5;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView6;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView7;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView8;
  @NonNull
  private final com.dorlarex.components.view.TextInputView mboundView9;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
  /**
   * Listener objects are created on the first bind that has a model and are reused afterward, with
   * only their target view model swapped.
   */
  @Nullable
  private OnClickListenerImpl1 mViewModelSaveAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelOnQueryClickAndroidViewViewOnClickListener;
  /**
   * Runs when the policy number input reports a text change. It reads the current text and stores
   * it in the view model's policy number field, and it drops the edit when either the model or
   * that field is null.
   */
  private InverseBindingListener tvPolicyNotextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.getPolicyNoObs()
          //         is viewModel.getPolicyNoObs().set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvPolicyNo);
          // localize variables for thread safety
          // viewModel
          com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull1 = false;
          // viewModel.getPolicyNoObs()
          androidx.databinding.ObservableField<java.lang.String> viewModelPolicyNoObs = null;
          // viewModel.getPolicyNoObs() != null
          boolean viewModelPolicyNoObsJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelJavaLangObjectNull1 = (viewModel) != (null);
              if (viewModelJavaLangObjectNull1) {


                  viewModelPolicyNoObs = viewModel.getPolicyNoObs();

                  viewModelPolicyNoObsJavaLangObjectNull = (viewModelPolicyNoObs) != (null);
                  if (viewModelPolicyNoObsJavaLangObjectNull) {




                      // A changed value notifies this binding's slot 0 listener, which sets bit
                      // 0x1 and schedules a rebind that writes the text back into tvPolicyNo.
                      viewModelPolicyNoObs.set(((java.lang.String) (callbackArg_0)));
                  }
              }
          }
      }
  };
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows the flags to 0x8,
   * which every update mask includes, so the first pass still refreshes all views and installs the
   * text listener.
   */
  private long mDirtyFlags = -1;

  public ActivityHouseManagerPolicyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view tree and fills a 16-slot array, placing tagged views by
      // their tag index and id-only views by the slots in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityHouseManagerPolicyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 is the number of watched observable fields: slot 0 for the policy number field and slot
      // 1 for the policy model field, matching onFieldChange and the updateRegistration calls.
      super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.dorlarex.components.view.TextInputView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that marked this view for lookup, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextInputView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorlarex.components.view.TextInputView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPolicyNo.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update, and there are no nested
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id returns false, so callers can tell the
        // value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe. A new model therefore refreshes the
            // click listeners, the policy number and all seven policy fields, and it re-registers
            // both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the policy number field and
        // 1 is the policy model field. Unknown slots request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPolicyNoObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHousePolicyModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.house.HousePolicyModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPolicyNoObs(androidx.databinding.ObservableField<java.lang.String> ViewModelPolicyNoObs, int fieldId) {
        // ObservableField reports a new value with BR._all. Returning true makes the base class
        // schedule a rebind for bit 0x1, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHousePolicyModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.house.HousePolicyModel> ViewModelHousePolicyModelObs, int fieldId) {
        // Follows the same rule for the policy model field; bit 0x2 leads to rewriting the seven
        // read-only inputs.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelHousePolicyModelObsSumPremium = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPolicyNoObs = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelHousePolicyModelObsComCName = null;
        java.lang.String ViewModelHousePolicyModelObsEndDate = null;
        java.lang.String ViewModelHousePolicyModelObsClassCName = null;
        com.dorlarex.model.request.house.HousePolicyModel viewModelHousePolicyModelObsGet = null;
        com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel viewModel = mViewModel;
        java.lang.String ViewModelHousePolicyModelObsRiskCName = null;
        java.lang.String viewModelPolicyNoObsGet = null;
        java.lang.String ViewModelHousePolicyModelObsSumAmount = null;
        java.lang.String ViewModelHousePolicyModelObsStartDate = null;
        android.view.View.OnClickListener viewModelSaveAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.HousePolicyModel> viewModelHousePolicyModelObs = null;
        android.view.View.OnClickListener viewModelOnQueryClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits. All model reads happen first, then view writes follow, each
        // gated by its own mask.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc means the model was swapped or a full refresh is due. With a null model
                // the three listeners stay null, so the clicks are cleared below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // read viewModel.onFinishPage(android.view.View)
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.save(android.view.View)
                    viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onQueryClick(android.view.View)
                    viewModelOnQueryClickAndroidViewViewOnClickListener = (((mViewModelOnQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // For example, after the policy number field changes the flags are 0x1. Then 0xd
                // matches but 0xc and 0xe do not, so only tvPolicyNo is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPolicyNoObs()
                        viewModelPolicyNoObs = viewModel.getPolicyNoObs();
                    }
                    // Points slot 0 at the current field and drops the listener on any previous
                    // one; with a null model it passes null and slot 0 is left unwatched.
                    updateRegistration(0, viewModelPolicyNoObs);

                    if ((viewModelPolicyNoObs) != null) {
                        // read viewModel.getPolicyNoObs().get()
                        viewModelPolicyNoObsGet = viewModelPolicyNoObs.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHousePolicyModelObs()
                        viewModelHousePolicyModelObs = viewModel.getHousePolicyModelObs();
                    }
                    // Same re-registration for slot 1, so a replaced model stops updates from its
                    // old policy model field.
                    updateRegistration(1, viewModelHousePolicyModelObs);

                    if ((viewModelHousePolicyModelObs) != null) {
                        // read viewModel.getHousePolicyModelObs().get()
                        viewModelHousePolicyModelObsGet = viewModelHousePolicyModelObs.get();
                    }

                    // When the field or its value is null, all seven strings stay null, and null
                    // is what the inputs receive.
                    if ((viewModelHousePolicyModelObsGet) != null) {
                        // read viewModel.getHousePolicyModelObs().get().getSumPremium()
                        ViewModelHousePolicyModelObsSumPremium = viewModelHousePolicyModelObsGet.getSumPremium();
                        // read viewModel.getHousePolicyModelObs().get().getEndDate()
                        ViewModelHousePolicyModelObsEndDate = viewModelHousePolicyModelObsGet.getEndDate();
                        // read viewModel.getHousePolicyModelObs().get().getStartDate()
                        ViewModelHousePolicyModelObsStartDate = viewModelHousePolicyModelObsGet.getStartDate();
                        // read viewModel.getHousePolicyModelObs().get().getRiskCName()
                        ViewModelHousePolicyModelObsRiskCName = viewModelHousePolicyModelObsGet.getRiskCName();
                        // read viewModel.getHousePolicyModelObs().get().getSumAmount()
                        ViewModelHousePolicyModelObsSumAmount = viewModelHousePolicyModelObsGet.getSumAmount();
                        // read viewModel.getHousePolicyModelObs().get().getClassCName()
                        ViewModelHousePolicyModelObsClassCName = viewModelHousePolicyModelObsGet.getClassCName();
                        // read viewModel.getHousePolicyModelObs().get().getComCName()
                        ViewModelHousePolicyModelObsComCName = viewModelHousePolicyModelObsGet.getComCName();
                    }
                }
        }
        // Listeners are written only under 0xc, so a plain field value change does not reset them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnQueryClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, ViewModelHousePolicyModelObsComCName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, ViewModelHousePolicyModelObsClassCName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, ViewModelHousePolicyModelObsRiskCName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, ViewModelHousePolicyModelObsSumAmount);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, ViewModelHousePolicyModelObsSumPremium);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, ViewModelHousePolicyModelObsStartDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, ViewModelHousePolicyModelObsEndDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvPolicyNo, viewModelPolicyNoObsGet);
        }
        // The inverse text listener is attached only on a full refresh; it reads mViewModel each
        // time it fires, so a model swap needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvPolicyNo, tvPolicyNotextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel value;
        /**
         * Returns null for a null model, so a caller never hands a view a listener with no target;
         * otherwise it returns itself aimed at the new model.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model set at the last rebind.
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to save; OnClickListenerImpl2 below
     * forwards to onQueryClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQueryClick(arg0);
        }
    }
}
