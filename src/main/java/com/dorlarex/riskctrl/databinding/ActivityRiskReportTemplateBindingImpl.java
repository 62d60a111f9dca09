/*
 * Binds a layout whose one expression routes clicks on icMore to the view model's onMoreClick. The
 * constructor maps four view slots, root LinearLayout at 0 and three ids at 1 to 3, and passes
 * slots 1 to 3 to the superclass. setViewModel stores the model and sets flag 0x1, invalidateAll
 * sets 0x2, and executeBindings installs this object as icMore's click listener only when 0x2 is
 * set; onClick reads the current model at click time, so later models need no rebinding.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public class ActivityRiskReportTemplateBindingImpl extends ActivityRiskReportTemplateBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.ic_more, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRiskReportTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRiskReportTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is set only here and stands for a full refresh; it replaces the
                // all-ones initial value, so the listener is installed on the first
                // executeBindings.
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
        // A value of another type fails the cast with ClassCastException; other ids return false.
        if (com.dorlarex.riskctrl.BR.viewModel == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.template.RiskReportTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.template.RiskReportTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(com.dorlarex.riskctrl.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // @{viewModel::onMoreClick} on ic_more
        if ((dirtyFlags & 0x2L) != 0) {
            // E.g. setViewModel(a) on a fresh binding makes 0x3 and installs the listener; a later
            // setViewModel(b) makes only 0x1, so the listener stays and onClick calls b.
            this.icMore.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View callbackArg_0) {
        com.dorlarex.riskctrl.risk_report.template.RiskReportTemplateViewModel viewModel = mViewModel;
        // With no model set, clicks are ignored.
        if (viewModel != null) {
            viewModel.onMoreClick(callbackArg_0);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
