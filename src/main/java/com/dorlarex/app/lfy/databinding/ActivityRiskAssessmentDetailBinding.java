/*
 * Declares the typed binding for the risk assessment detail layout. It exposes the header and four
 * TextInputView fields, plus the view model slot. A subclass passes the views to the constructor
 * in parameter order. The static inflate overloads all reach inflateInternal with the
 * activity_risk_assessment_detail layout id, and bind casts the binding produced for a view of
 * that layout.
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
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel;

public abstract class ActivityRiskAssessmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextInputView tvAdvice;

  @NonNull
  public final TextInputView tvMeasure;

  @NonNull
  public final TextInputView tvRiskSource;

  @NonNull
  public final TextInputView tvRiskUnit;

  /**
   * Holds the last view model set. It stays null until setViewModel runs.
   */
  @Bindable
  protected RiskAssessmentDetailViewModel mViewModel;

  /**
   * The four TextInputView parameters share one type. Swapping two arguments would still compile
   * but would attach the wrong views to tvAdvice, tvMeasure, tvRiskSource or tvRiskUnit.
   */
  protected ActivityRiskAssessmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, TextInputView tvAdvice,
      TextInputView tvMeasure, TextInputView tvRiskSource, TextInputView tvRiskUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvAdvice = tvAdvice;
    this.tvMeasure = tvMeasure;
    this.tvRiskSource = tvRiskSource;
    this.tvRiskUnit = tvRiskUnit;
  }

  /**
   * An implementing class must store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable RiskAssessmentDetailViewModel viewModel);

  @Nullable
  public RiskAssessmentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiskAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskAssessmentDetailBinding>inflateInternal(inflater, R.layout.activity_risk_assessment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here and inflation goes on without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view returns detached.
    return ViewDataBinding.<ActivityRiskAssessmentDetailBinding>inflateInternal(inflater, R.layout.activity_risk_assessment_detail, null, false, component);
  }

  @NonNull
  public static ActivityRiskAssessmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskAssessmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view. The result is cast to
    // this abstract type.
    return (ActivityRiskAssessmentDetailBinding)bind(component, view, R.layout.activity_risk_assessment_detail);
  }
}
