/*
 * Declares the binding contract for the fire risk assessment layout: one typed reference to its
 * header container and a bindable fire risk assessment view model. Callers create an instance with
 * inflate or bind using that layout id. They then pass the view model to setViewModel, which is
 * left abstract here for a concrete subclass to implement.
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
import com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel;

public abstract class ActivityFiresafetyFireRiskAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * getViewModel returns this unchanged; it is null until a view model is set.
   */
  @Bindable
  protected FireRiskAssessmentViewModel mViewModel;

  /**
   * clHeader is the only view this binding exposes; it is final and set once here.
   */
  protected ActivityFiresafetyFireRiskAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable FireRiskAssessmentViewModel viewModel);

  @Nullable
  public FireRiskAssessmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFiresafetyFireRiskAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that inflates the fire
    // risk layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiresafetyFireRiskAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFiresafetyFireRiskAssessmentBinding>inflateInternal(inflater, R.layout.activity_firesafety_fire_risk_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiresafetyFireRiskAssessmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiresafetyFireRiskAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiresafetyFireRiskAssessmentBinding>inflateInternal(inflater, R.layout.activity_firesafety_fire_risk_assessment, null, false, component);
  }

  public static ActivityFiresafetyFireRiskAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiresafetyFireRiskAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the fire risk layout id on the given view.
    return (ActivityFiresafetyFireRiskAssessmentBinding)bind(component, view, R.layout.activity_firesafety_fire_risk_assessment);
  }
}
