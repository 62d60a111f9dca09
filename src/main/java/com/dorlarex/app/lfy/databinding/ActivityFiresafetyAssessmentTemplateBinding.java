/*
 * Holds typed references to the assessment template layout's header, image, content frame and next
 * button, plus the bindable template view model. Static inflate and bind factories produce an
 * instance for that layout. The view model is then supplied through setViewModel, which the
 * subclass implements by wiring the header image and next-button clicks to it.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel;

public abstract class ActivityFiresafetyAssessmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected AssessmentTemplateViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped bindings, in field order; all four fields are
   * final and assigned once.
   */
  protected ActivityFiresafetyAssessmentTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, FrameLayout frameLayout,
      AppCompatImageView img, AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.frameLayout = frameLayout;
    this.img = img;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable AssessmentTemplateViewModel viewModel);

  @Nullable
  public AssessmentTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFiresafetyAssessmentTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that inflates the
    // template layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiresafetyAssessmentTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFiresafetyAssessmentTemplateBinding>inflateInternal(inflater, R.layout.activity_firesafety_assessment_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiresafetyAssessmentTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the layout detached, because the delegate passes null for the parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiresafetyAssessmentTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiresafetyAssessmentTemplateBinding>inflateInternal(inflater, R.layout.activity_firesafety_assessment_template, null, false, component);
  }

  public static ActivityFiresafetyAssessmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiresafetyAssessmentTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the template layout id on an existing view and narrows it to this
    // type.
    return (ActivityFiresafetyAssessmentTemplateBinding)bind(component, view, R.layout.activity_firesafety_assessment_template);
  }
}
