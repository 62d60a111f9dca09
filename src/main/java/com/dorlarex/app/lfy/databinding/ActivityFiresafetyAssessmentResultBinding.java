/*
 * Holds typed references to the views of the fire-safety assessment result layout and to the
 * bindable result view model. Static factories either inflate that layout or attach to a view
 * already inflated from it. Callers get an instance through inflate or bind, then pass a view
 * model to setViewModel, whose change tracking and rebinding happen in the concrete subclass.
 * Every view field is final and set once in the constructor, so the view tree must exist before
 * construction.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoza.jakshic.spiderchart.SpiderChart;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultViewModel;

public abstract class ActivityFiresafetyAssessmentResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAgain;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final SpiderChart chart;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView fraction;

  @NonNull
  public final AppCompatImageView fractionTips;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final AppCompatTextView topTv;

  /**
   * getViewModel reads this field, and the subclass writes it in setViewModel before it flags a
   * rebind. It stays null until a view model is supplied.
   */
  @Bindable
  protected EvaluationResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already cast from the mapped bindings array, in the order the fields are declared.
   */
  protected ActivityFiresafetyAssessmentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAgain, AppCompatTextView btnBack,
      SpiderChart chart, ConstraintLayout clHeader, AppCompatTextView fraction,
      AppCompatImageView fractionTips, AppCompatImageView img, AppCompatTextView tips,
      AppCompatTextView tips1, LinearLayout tipsLayout, AppCompatTextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgain = btnAgain;
    this.btnBack = btnBack;
    this.chart = chart;
    this.clHeader = clHeader;
    this.fraction = fraction;
    this.fractionTips = fractionTips;
    this.img = img;
    this.tips = tips;
    this.tips1 = tips1;
    this.tipsLayout = tipsLayout;
    this.topTv = topTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * bound texts and the click handler on the next binding pass.
   */
  public abstract void setViewModel(@Nullable EvaluationResultViewModel viewModel);

  @Nullable
  public EvaluationResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFiresafetyAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // inflates the result layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiresafetyAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiresafetyAssessmentResultBinding>inflateInternal(inflater, R.layout.activity_firesafety_assessment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiresafetyAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, because the delegate passes null as the parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiresafetyAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFiresafetyAssessmentResultBinding>inflateInternal(inflater, R.layout.activity_firesafety_assessment_result, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from the result layout; the cast in the overload
   * below assumes that layout.
   */
  public static ActivityFiresafetyAssessmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiresafetyAssessmentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the result layout id, and the cast narrows it to this
    // type.
    return (ActivityFiresafetyAssessmentResultBinding)bind(component, view, R.layout.activity_firesafety_assessment_result);
  }
}
