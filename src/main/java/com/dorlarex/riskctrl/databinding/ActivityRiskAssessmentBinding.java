/*
 * Abstract data-binding holder for the activity_risk_assessment layout, exposing its FrameLayout
 * and declaring no bindable variables. Each inflate overload ends in inflateInternal with that
 * layout, and each bind overload ends in the base class bind with the same layout. The concrete
 * binding object therefore comes from the data-binding runtime, not from this class.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class ActivityRiskAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityRiskAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    // _localFieldCount is passed through unchanged; the base class sizes its observable tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskAssessmentBinding>inflateInternal(inflater, R.layout.activity_risk_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityRiskAssessmentBinding>inflateInternal(inflater, R.layout.activity_risk_assessment, null, false, component);
  }

  public static ActivityRiskAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_risk_assessment, since the base bind
    // looks the binding up by that layout id.
    return (ActivityRiskAssessmentBinding)bind(component, view, R.layout.activity_risk_assessment);
  }
}
