/*
 * Holds the public fields and factories of the risk-assessment list binding. Callers reach the
 * header and the more icon directly and hand in a RiskAssessmentListViewModel through
 * setViewModel. The inflate overloads resolve the layout through inflateInternal, and bind wraps a
 * root that is already inflated.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel;

/**
 * Binding for the activity_risk_assessment_list layout; only clHeader and icMore get public
 * fields, other bound views live in the generated subclass.
 */
public abstract class ActivityRiskAssessmentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  @Bindable
  protected RiskAssessmentListViewModel mViewModel;

  /**
   * The subclass passes 1 here, for the single observable it tracks.
   */
  protected ActivityRiskAssessmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
  }

  /**
   * The subclass implements this; it also sets a dirty flag and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RiskAssessmentListViewModel viewModel);

  @Nullable
  public RiskAssessmentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiskAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is annotated @NonNull here, so this overload expects a parent; without one, use the
    // inflate(inflater) form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskAssessmentListBinding>inflateInternal(inflater, R.layout.activity_risk_assessment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<ActivityRiskAssessmentListBinding>inflateInternal(inflater, R.layout.activity_risk_assessment_list, null, false, component);
  }

  public static ActivityRiskAssessmentListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskAssessmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_risk_assessment_list, or the
    // returned binding will not match.
    return (ActivityRiskAssessmentListBinding)bind(component, view, R.layout.activity_risk_assessment_list);
  }
}
