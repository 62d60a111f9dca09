/*
 * Declares the typed binding for the industry training layout. It exposes the header, more icon,
 * title and required-mark text views, two TextInfoFormView rows, a TextSelectView and two
 * TextInputView fields resolved from the layout, plus the bindable IndustryTrainingViewModel.
 * Static inflate and bind factories all resolve to R.layout.activity_industry_training, with the
 * non-deprecated ones supplying DataBindingUtil's default component. setViewModel is abstract,
 * leaving how a new model is applied to a subclass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorlarex.app.lfy.R;

public abstract class ActivityIndustryTrainingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icMore;
    @NonNull
    public final com.dorlarex.components.view.TextInfoFormView policyNo;
    @NonNull
    public final com.dorlarex.components.view.TextInfoFormView tvLinkPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMust;
    @NonNull
    public final com.dorlarex.components.view.TextSelectView tvSelectClass;
    @NonNull
    public final com.dorlarex.components.view.TextInputView tvSendUserName;
    @NonNull
    public final com.dorlarex.components.view.TextInputView tvServiceName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Protected so setViewModel implementations can store it; getViewModel returns it and is null
     * until set.
     */
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel mViewModel;
    /**
     * The views arrive already resolved from the layout and are stored once in final fields.
     * _localFieldCount goes to the base class as the number of observable fields tracked.
     */
    protected ActivityIndustryTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.AppCompatImageView icMore
        , com.dorlarex.components.view.TextInfoFormView policyNo
        , com.dorlarex.components.view.TextInfoFormView tvLinkPhone
        , androidx.appcompat.widget.AppCompatTextView tvMust
        , com.dorlarex.components.view.TextSelectView tvSelectClass
        , com.dorlarex.components.view.TextInputView tvSendUserName
        , com.dorlarex.components.view.TextInputView tvServiceName
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.icMore = icMore;
        this.policyNo = policyNo;
        this.tvLinkPhone = tvLinkPhone;
        this.tvMust = tvMust;
        this.tvSelectClass = tvSelectClass;
        this.tvSendUserName = tvSendUserName;
        this.tvServiceName = tvServiceName;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel viewModel);
    @Nullable
    public com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityIndustryTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this and the deprecated overload share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityIndustryTrainingBinding>inflateInternal(inflater, R.layout.activity_industry_training, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIndustryTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form but without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false creates the view detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityIndustryTrainingBinding>inflateInternal(inflater, R.layout.activity_industry_training, null, false, component);
    }
    @NonNull
    public static ActivityIndustryTrainingBinding bind(@NonNull View view) {
        // For a view already inflated from activity_industry_training; it fills in the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the training layout id, and the result is cast to this type.
        return (ActivityIndustryTrainingBinding)bind(component, view, R.layout.activity_industry_training);
    }
}
