/*
 * Drives the fire inspection tab screen from a FireInspectionTabVM. It wires the back button and
 * more icon to the view model's click handlers and hides the more icon while the model's read-only
 * flag is true. Setting a new model or changing that flag records a bit in mDirtyFlags and
 * requests a rebind. executeBindings then applies only the updates those bits select.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionTabVM;

public class ActivityFireInspectionTabBindingImpl extends ActivityFireInspectionTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 6 come from these id lookups, while slots 0 to 2 hold the root, back button and
    // more icon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.pager, 6);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  private final AppCompatImageView backButton;

  // listeners
  @Nullable
  private OnClickListenerImpl finishPageListenerImpl;

  @Nullable
  private OnClickListenerImpl1 moreClickListenerImpl;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityFireInspectionTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFireInspectionTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot is declared, which matches the single updateRegistration call for the
    // read-only flag.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (ViewPager2) bindings[6]
        , (TabLayout) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.icMore.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton = (AppCompatImageView) bindings[1];
    this.backButton.setTag(null);
    setRootTag(root);
    // Ensures the first pass sets listeners and visibility even when no view model has been set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone satisfies every check in executeBindings, so no earlier bits need to be
        // kept.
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
      // Variable id 3 is the only one this binding accepts. Other ids return false without
      // changing anything.
      if (3 == variableId) {
        setViewModel((FireInspectionTabVM) variable);
      }
      else  {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FireInspectionTabVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Marking 0x2 schedules new listeners bound to this model and a fresh read of its
        // read-only flag.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelReadOnlyObs((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelReadOnlyObs(ObservableBoolean ViewModelReadOnlyObs,
      int fieldId) {
    switch (fieldId) {
      // A set on the read-only ObservableBoolean arrives with field id 0. Bit 0x1 then limits the
      // next pass to the icon's visibility.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing under the lock keeps changes made during this pass from being
    // erased.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelReadOnlyObsViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelReadOnlyObs = null;
    boolean viewModelReadOnlyObsGet = false;
    View.OnClickListener viewModelMoreClickAndroidViewViewOnClickListener = null;
    FireInspectionTabVM viewModel = mViewModel;
    View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Skipped when only bit 0x1 is set, so the current listeners stay in place. A null model
      // leaves both listener variables null, which removes the click handlers.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel::onFinishPage
          viewModelOnFinishPageAndroidViewViewOnClickListener = (((finishPageListenerImpl == null) ? (finishPageListenerImpl = new OnClickListenerImpl()) : finishPageListenerImpl).setValue(viewModel));
          // read viewModel::onMoreClick
          viewModelMoreClickAndroidViewViewOnClickListener = (((moreClickListenerImpl == null) ? (moreClickListenerImpl = new OnClickListenerImpl1()) : moreClickListenerImpl).setValue(viewModel));
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.readOnlyObs
          viewModelReadOnlyObs = viewModel.getReadOnlyObs();
        }
        // Moves the slot 0 listener to the model's current observable. A null argument just drops
        // the previous registration.
        updateRegistration(0, viewModelReadOnlyObs);


        // With no observable the flag reads as false. For example, get() true yields View.GONE for
        // the more icon and false yields View.VISIBLE.
        if (viewModelReadOnlyObs != null) {
          // read viewModel.readOnlyObs.get()
          viewModelReadOnlyObsGet = viewModelReadOnlyObs.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelReadOnlyObsGet) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
        viewModelReadOnlyObsViewVISIBLEViewGONE = ((viewModelReadOnlyObsGet) ? (View.GONE) : (View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
      this.icMore.setOnClickListener(viewModelMoreClickAndroidViewViewOnClickListener);
    }
    // Any of the three bits reapplies visibility. For example, flags 0x1 reach only this branch.
    if ((dirtyFlags & 0x7L) != 0) {

      this.icMore.setVisibility(viewModelReadOnlyObsViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private FireInspectionTabVM value;
    /**
     * A null model makes setValue return null, so the button ends up with no listener.
     */
    public OnClickListenerImpl setValue(FireInspectionTabVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onFinishPage(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private FireInspectionTabVM value;
    /**
     * Same pattern as the other stub: it is reused across passes and returns null for a null
     * model.
     */
    public OnClickListenerImpl1 setValue(FireInspectionTabVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onMoreClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.readOnlyObs
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
      flag 4 (0x10L): viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
