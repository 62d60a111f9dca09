/*
 * Concrete binding for fragment_home_index that collects the layout's views into an array, slot by
 * slot, and hands them to the abstract base in its constructor order. Pending work is tracked in a
 * dirty-flag word guarded by synchronized(this). Construction ends with invalidateAll, which marks
 * the binding dirty and schedules a rebind; executeBindings later takes and clears the flags. The
 * view model is stored through setViewModel or setVariable, and since no observable local fields
 * are registered, onFieldChange never reports a change.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public class FragmentHomeIndexBindingImpl extends FragmentHomeIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves plain views only.
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is kept for the
        // root view, so these ids take slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerIv, 1);
        sViewsWithIds.put(R.id.ll_risk_control, 2);
        sViewsWithIds.put(R.id.indexs_risk_control_rv, 3);
        sViewsWithIds.put(R.id.ll_risk_assessment, 4);
        sViewsWithIds.put(R.id.risk_assessment_title, 5);
        sViewsWithIds.put(R.id.indexs_risk_assessment_rv, 6);
        sViewsWithIds.put(R.id.ll_factory, 7);
        sViewsWithIds.put(R.id.indexs_factory_rv, 8);
        sViewsWithIds.put(R.id.ll_industry, 9);
        sViewsWithIds.put(R.id.industryTitle, 10);
        sViewsWithIds.put(R.id.indexs_industry_rv, 11);
        sViewsWithIds.put(R.id.ll_food_safely, 12);
        sViewsWithIds.put(R.id.foodSafelyTitle, 13);
        sViewsWithIds.put(R.id.indexs_food_rv, 14);
        sViewsWithIds.put(R.id.ll_house, 15);
        sViewsWithIds.put(R.id.houseManagerTitle, 16);
        sViewsWithIds.put(R.id.indexs_house_rv, 17);
        sViewsWithIds.put(R.id.ll_school, 18);
        sViewsWithIds.put(R.id.schoolTitle, 19);
        sViewsWithIds.put(R.id.indexs_school_rv, 20);
        sViewsWithIds.put(R.id.ll_farmland, 21);
        sViewsWithIds.put(R.id.farmlandTitle, 22);
        sViewsWithIds.put(R.id.indexs_farmland_rv, 23);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, one for the root plus the 23 ids above, and fills them by walking
        // root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot number and cast to the base parameter's type. For
        // example, slot 1 (R.id.headerIv) becomes headerIv and slot 22 (R.id.farmlandTitle)
        // becomes farmlandTitle. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root NestedScrollView; its tag is cleared before setRootTag records this
        // binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole flag word with bit 0x2. The field's all-ones initializer
                // has already run before this constructor body, so right after construction the
                // flags read exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock and only schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so 0x2 from invalidateAll keeps this true until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is routed to setViewModel; any other id leaves the binding unchanged
        // and returns false. A value that is not an IndexViewModel throws ClassCastException at
        // the cast.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.home.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.home.IndexViewModel ViewModel) {
        // Stores the reference in the field declared by the base class.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock invalidateAll uses, so a flag set after
        // this block stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
