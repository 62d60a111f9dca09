/*
 * Concrete binding that resolves the sixteen views of the layout, copies eleven string fields from
 * the view model's observable detail model into TextInputView and TextSelectView widgets, and
 * routes three click targets to the view model's onFinishPage, onDomainClassification and
 * onSaveClick. All change tracking goes through the mDirtyFlags bitmask: 0x1 when the observed
 * dataObs field changes, 0x2 when setViewModel runs, and 0x4 when invalidateAll runs. Each change
 * sets its bit under the instance lock and requests a rebind; executeBindings then takes and
 * clears the flags and reapplies only the groups whose bits are set. The constructor ends with
 * invalidateAll so the first pass fills every view.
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

public class ActivitySchoolServiceObjectBindingImpl extends ActivitySchoolServiceObjectBinding {

  /**
   * No included layouts, so mapBindings resolves only views that belong directly to this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are mapped by id into the bindings array:
    // the header goes to slot 14 and the title to slot 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton backButton;
  @NonNull
  private final com.dorlarex.components.view.TextInputView provinceView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView cityView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView regionView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView enterpriseAddressView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView policyNoView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView proposalNoView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView comCodeView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView riskCodeView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView serviceEnterpriseNameView;
  @NonNull
  private final com.dorlarex.components.view.TextInputView serviceManagerView;
  @NonNull
  private final com.dorlarex.components.view.TextSelectView domainCategoryView;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelOnDomainClassificationAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelOnSaveClickAndroidViewViewOnClickListener;

  public ActivitySchoolServiceObjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 16-element array in which each slot index
    // matches a casting slot in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySchoolServiceObjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is tracked (dataObs, id 0 in onFieldChange); slots 14, 2 and 15 become
    // clHeader, tvSave and tvTitle in the superclass.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that was used to locate this view during mapping; the same is done for every
    // bound view below.
    this.rootLayout.setTag(null);
    this.backButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
    this.backButton.setTag(null);
    this.provinceView = (com.dorlarex.components.view.TextInputView) bindings[10];
    this.provinceView.setTag(null);
    this.cityView = (com.dorlarex.components.view.TextInputView) bindings[11];
    this.cityView.setTag(null);
    this.regionView = (com.dorlarex.components.view.TextInputView) bindings[12];
    this.regionView.setTag(null);
    this.enterpriseAddressView = (com.dorlarex.components.view.TextInputView) bindings[13];
    this.enterpriseAddressView.setTag(null);
    this.policyNoView = (com.dorlarex.components.view.TextInputView) bindings[3];
    this.policyNoView.setTag(null);
    this.proposalNoView = (com.dorlarex.components.view.TextInputView) bindings[4];
    this.proposalNoView.setTag(null);
    this.comCodeView = (com.dorlarex.components.view.TextInputView) bindings[5];
    this.comCodeView.setTag(null);
    this.riskCodeView = (com.dorlarex.components.view.TextInputView) bindings[6];
    this.riskCodeView.setTag(null);
    this.serviceEnterpriseNameView = (com.dorlarex.components.view.TextInputView) bindings[7];
    this.serviceEnterpriseNameView.setTag(null);
    this.serviceManagerView = (com.dorlarex.components.view.TextInputView) bindings[8];
    this.serviceManagerView.setTag(null);
    this.domainCategoryView = (com.dorlarex.components.view.TextSelectView) bindings[9];
    this.domainCategoryView.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the listeners and all texts, even
    // if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x4 is inside both the 0x6 and 0x7 masks and
        // therefore already forces every group to refresh: 0x4 & 0x6 = 0x4 and 0x4 & 0x7 = 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has been recorded but not yet applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id leaves the binding unchanged and returns
    // false, and a value of the wrong type fails in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel ViewModel) {
    // The field is written before the flag is set, so the pass triggered below reads the new
    // model; 0x2 refreshes both the listeners and the texts.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the binding's own viewModel property, then schedules the rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the dataObs instance registered by updateRegistration in executeBindings;
    // changes from any other id are ignored and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataObs((androidx.databinding.ObservableField<com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDataObs(androidx.databinding.ObservableField<com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel> ViewModelDataObs, int fieldId) {
      // Only a whole-object notification counts, as sent when the ObservableField value is
      // replaced; returning true makes ViewDataBinding request a rebind for the 0x1 bit.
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
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataObsPolicyNo = null;
    androidx.databinding.ObservableField<com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel> viewModelDataObs = null;
    com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel viewModel = mViewModel;
    java.lang.String viewModelDataObsEnterpriseAddress = null;
    java.lang.String viewModelDataObsCityName = null;
    java.lang.String viewModelDataObsRiskCode = null;
    java.lang.String viewModelDataObsServiceEnterpriseName = null;
    java.lang.String viewModelDataObsProvinceName = null;
    android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnDomainClassificationAndroidViewViewOnClickListener = null;
    java.lang.String viewModelDataObsComCode = null;
    java.lang.String viewModelDataObsServiceManager = null;
    java.lang.String viewModelDataObsRegionName = null;
    android.view.View.OnClickListener viewModelOnSaveClickAndroidViewViewOnClickListener = null;
    com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel viewModelDataObsGet = null;
    java.lang.String viewModelDataObsDomainCategoryName = null;
    java.lang.String viewModelDataObsProposalNo = null;

    // Any of the three bits requires the data fields to be read again, since a new model, a new
    // dataObs value or a full refresh can all change the texts.
    if ((dirtyFlags & 0x7L) != 0) {



        // Listeners depend only on the view model itself, so a change to dataObs alone (flags 0x1,
        // and 0x1 & 0x6 = 0) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
          // With a null view model the three listener locals stay null, so the views below lose
          // their click listeners.
          if(viewModel != null) {
            // read viewModel::onFinishPage
            viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::onDomainClassification
            viewModelOnDomainClassificationAndroidViewViewOnClickListener = (((mViewModelOnDomainClassificationAndroidViewViewOnClickListener == null) ? (mViewModelOnDomainClassificationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDomainClassificationAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::onSaveClick
            viewModelOnSaveClickAndroidViewViewOnClickListener = (((mViewModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSaveClickAndroidViewViewOnClickListener).setValue(viewModel));
          }
        }

        if (viewModel != null) {
          // read viewModel.dataObs
          viewModelDataObs = viewModel.getDataObs();
        }

        // Registers the current dataObs as local field 0, moving the listener off any earlier
        // instance; this runs on each data pass so a replaced view model's field is observed.
        updateRegistration(0, viewModelDataObs);


        // A null model, a null dataObs or an empty dataObs value leaves every string null, and
        // those nulls are still passed to setText below.
        if (viewModelDataObs != null) {
          // read viewModel.dataObs.get()
          viewModelDataObsGet = viewModelDataObs.get();
        }


        if (viewModelDataObsGet != null) {
          // read viewModel.dataObs.get().policyNo
          viewModelDataObsPolicyNo = viewModelDataObsGet.getPolicyNo();
          // read viewModel.dataObs.get().enterpriseAddress
          viewModelDataObsEnterpriseAddress = viewModelDataObsGet.getEnterpriseAddress();
          // read viewModel.dataObs.get().cityName
          viewModelDataObsCityName = viewModelDataObsGet.getCityName();
          // read viewModel.dataObs.get().riskCode
          viewModelDataObsRiskCode = viewModelDataObsGet.getRiskCode();
          // read viewModel.dataObs.get().serviceEnterpriseName
          viewModelDataObsServiceEnterpriseName = viewModelDataObsGet.getServiceEnterpriseName();
          // read viewModel.dataObs.get().provinceName
          viewModelDataObsProvinceName = viewModelDataObsGet.getProvinceName();
          // read viewModel.dataObs.get().comCode
          viewModelDataObsComCode = viewModelDataObsGet.getComCode();
          // read viewModel.dataObs.get().serviceManager
          viewModelDataObsServiceManager = viewModelDataObsGet.getServiceManager();
          // read viewModel.dataObs.get().regionName
          viewModelDataObsRegionName = viewModelDataObsGet.getRegionName();
          // read viewModel.dataObs.get().domainCategoryName
          viewModelDataObsDomainCategoryName = viewModelDataObsGet.getDomainCategoryName();
          // read viewModel.dataObs.get().proposalNo
          viewModelDataObsProposalNo = viewModelDataObsGet.getProposalNo();
        }
    }
    // Same mask as the listener read above, so the listeners are only reassigned when the model
    // changed or everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {

      this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
      this.domainCategoryView.setOnClickListener(viewModelOnDomainClassificationAndroidViewViewOnClickListener);
      this.tvSave.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
    }
    // Same mask as the data read, so exactly the values read in this pass are written; setText is
    // com.dorlarex.components.utils.DataBindingUtil, not the androidx class.
    if ((dirtyFlags & 0x7L) != 0) {

      com.dorlarex.components.utils.DataBindingUtil.setText(this.provinceView, viewModelDataObsProvinceName);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.cityView, viewModelDataObsCityName);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.regionView, viewModelDataObsRegionName);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.enterpriseAddressView, viewModelDataObsEnterpriseAddress);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.policyNoView, viewModelDataObsPolicyNo);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.proposalNoView, viewModelDataObsProposalNo);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.comCodeView, viewModelDataObsComCode);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.riskCodeView, viewModelDataObsRiskCode);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.serviceEnterpriseNameView, viewModelDataObsServiceEnterpriseName);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.serviceManagerView, viewModelDataObsServiceManager);
      com.dorlarex.components.utils.DataBindingUtil.setText(this.domainCategoryView, viewModelDataObsDomainCategoryName);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that receives clicks; it is replaced on each rebind through setValue.
     */
    private com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel value;
    /**
     * Returns null for a null model so that the view gets no listener at all, rather than one with
     * nothing to forward to.
     */
    public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onFinishPage; executeBindings only attaches this listener
      // after setValue was given a non-null model.
      this.value.onFinishPage(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to onDomainClassification; attached to
   * domainCategoryView.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel value;
    public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel value) {
      this.value = value;
      // A null model yields a null listener, which removes the click handling from
      // domainCategoryView.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDomainClassification(arg0); 
    }
  }
  /**
   * Same pattern again, forwarding clicks to onSaveClick; attached to tvSave.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel value;
    public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.school.service.ServiceObjectViewModel value) {
      this.value = value;
      // A null model yields a null listener, which removes the click handling from tvSave.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSaveClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dataObs
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
