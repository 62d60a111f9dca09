/*
 * Binds the activity_industry_select_curriculum layout to an IndustrySelectCurriculumViewModel. It
 * exposes the confirm and search text views and the bottom and header containers as fields. Static
 * inflate and bind overloads create or attach instances through ViewDataBinding, and the overloads
 * without a component forward DataBindingUtil's default component. A concrete subclass implements
 * setViewModel and fills mViewModel, which getViewModel reads back.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel;

@SuppressWarnings("ALL")
public abstract class ActivityIndustrySelectCurriculumBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clHeader;


    /**
     * The four views are supplied already located by the subclass; _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected ActivityIndustrySelectCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnConfirm, AppCompatTextView btnSearch, ConstraintLayout clBottom, ConstraintLayout clHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSearch = btnSearch;
        this.clBottom = clBottom;
        this.clHeader = clHeader;
    }

    /**
     * The concrete binding records the model and requests a rebind; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable IndustrySelectCurriculumViewModel viewModel);

    @Nullable
    public IndustrySelectCurriculumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bindable so that changes announced for the view model property reach observers; it is null
     * until setViewModel is called.
     */
    @Bindable
    protected IndustrySelectCurriculumViewModel mViewModel;

    /**
     * Uses the default component; when attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static ActivityIndustrySelectCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets callers choose a binding component other than the default.
     */
    @NonNull
    @Deprecated
    public static ActivityIndustrySelectCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndustrySelectCurriculumBinding>inflateInternal(inflater, R.layout.activity_industry_select_curriculum, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIndustrySelectCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, so the caller must add the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityIndustrySelectCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndustrySelectCurriculumBinding>inflateInternal(inflater, R.layout.activity_industry_select_curriculum, null, false, component);
    }

    /**
     * Attaches to an already inflated activity_industry_select_curriculum view instead of creating
     * a new one.
     */
    @NonNull
    public static ActivityIndustrySelectCurriculumBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from this layout.
     */
    @NonNull
    @Deprecated
    public static ActivityIndustrySelectCurriculumBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityIndustrySelectCurriculumBinding)bind(component, view, R.layout.activity_industry_select_curriculum);
    }
}
