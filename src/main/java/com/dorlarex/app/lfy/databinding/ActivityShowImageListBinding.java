/*
 * Declares the binding type for the image list layout. It exposes the header and title views,
 * holds the ShowImageListViewModel, and offers static inflate and bind entry points that obtain a
 * binding for that layout through ViewDataBinding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.lfy.app.activitys.image.ShowImageListViewModel;

public abstract class ActivityShowImageListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Set by the subclass in setViewModel and returned by getViewModel.
     */
    @Bindable
    protected ShowImageListViewModel mViewModel;

    /**
     * Subclasses pass the views found for clHeader and tvTitle, plus the number of observable
     * fields they watch.
     */
    protected ActivityShowImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass, which also records the change and schedules a rebind.
     */
    public abstract void setViewModel(ShowImageListViewModel viewModel);
    public ShowImageListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static ActivityShowImageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an extra DataBindingComponent instead of relying on the one from
     * DataBindingUtil.
     */
    @Deprecated
    public static ActivityShowImageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityShowImageListBinding>inflateInternal(inflater, com.dorlarex.app.lfy.R.layout.activity_show_image_list, root, attachToRoot, component);
    }
    public static ActivityShowImageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an extra DataBindingComponent instead of relying on the one from
     * DataBindingUtil.
     */
    @Deprecated
    public static ActivityShowImageListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityShowImageListBinding>inflateInternal(inflater, com.dorlarex.app.lfy.R.layout.activity_show_image_list, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityShowImageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an extra DataBindingComponent instead of relying on the one from
     * DataBindingUtil.
     */
    @Deprecated
    public static ActivityShowImageListBinding bind(View view, Object component) {
        // The layout id lets the library pick the binding that matches this layout.
        return (ActivityShowImageListBinding)bind(component, view, com.dorlarex.app.lfy.R.layout.activity_show_image_list);
    }
}
