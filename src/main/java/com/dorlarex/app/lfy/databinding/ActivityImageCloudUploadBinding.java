/*
 * Abstract binding for the activity_image_cloud_upload layout, exposing its cl_header view and
 * holding an ImageCloudUploadViewModel. The static inflate and bind methods create or look up the
 * concrete binding through ViewDataBinding, keyed by that layout id, and subclasses supply
 * setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel;

public abstract class ActivityImageCloudUploadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;
    /**
     * Bindable, so getViewModel returns whatever the subclass's setViewModel last stored; it is
     * null until then.
     */
    @Bindable
    protected ImageCloudUploadViewModel mViewModel;

    protected ActivityImageCloudUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
    }

    public abstract void setViewModel(@Nullable ImageCloudUploadViewModel viewModel);

    @Nullable
    public ImageCloudUploadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityImageCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityImageCloudUploadBinding>inflateInternal(inflater, R.layout.activity_image_cloud_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageCloudUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere.
        return ViewDataBinding.<ActivityImageCloudUploadBinding>inflateInternal(inflater, R.layout.activity_image_cloud_upload, null, false, component);
    }

    @NonNull
    public static ActivityImageCloudUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageCloudUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_image_cloud_upload layout for the
        // lookup and cast to succeed.
        return (ActivityImageCloudUploadBinding)bind(component, view, R.layout.activity_image_cloud_upload);
    }
}
