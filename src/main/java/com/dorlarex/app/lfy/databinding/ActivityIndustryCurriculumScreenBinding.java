/*
 * Binds the activity_industry_curriculum_screen layout to an IndustryCurriculumSearchViewModel and
 * exposes the header ConstraintLayout as a field. The static inflate and bind overloads create or
 * attach an instance through ViewDataBinding. The shorter overloads pass DataBindingUtil's default
 * component on to the longer ones. A concrete subclass implements setViewModel and fills
 * mViewModel, which getViewModel then returns.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel;

@SuppressWarnings("ALL")
public abstract class ActivityIndustryCurriculumScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;


    /**
     * Stores the header view that the subclass found; _localFieldCount tells the base class how
     * many observable fields it will track.
     */
    protected ActivityIndustryCurriculumScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
    }

    /**
     * The concrete binding implements this by storing the model in mViewModel and scheduling a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable IndustryCurriculumSearchViewModel viewModel);

    @Nullable
    public IndustryCurriculumSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Marked Bindable so that property-change notifications for the view model reach observers; it
     * stays null until setViewModel runs.
     */
    @Bindable
    protected IndustryCurriculumSearchViewModel mViewModel;

    /**
     * Inflates with the default binding component; when attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityIndustryCurriculumScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndustryCurriculumScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndustryCurriculumScreenBinding>inflateInternal(inflater, R.layout.activity_industry_curriculum_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIndustryCurriculumScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, so no layout parameters from a container are applied
     * to the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityIndustryCurriculumScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndustryCurriculumScreenBinding>inflateInternal(inflater, R.layout.activity_industry_curriculum_screen, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the cast
     * assumes the view came from activity_industry_curriculum_screen.
     */
    @NonNull
    public static ActivityIndustryCurriculumScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndustryCurriculumScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityIndustryCurriculumScreenBinding)bind(component, view, R.layout.activity_industry_curriculum_screen);
    }
}
