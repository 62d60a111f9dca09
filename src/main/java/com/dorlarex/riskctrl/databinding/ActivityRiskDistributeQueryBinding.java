/*
 * Abstract data-binding holder for the activity_risk_distribute_query layout, exposing its header,
 * code input, status text and title views plus a QueryVM variable. The view fields are assigned
 * once in the constructor from views the runtime located. setViewModel is left abstract, so a
 * concrete binding must store the model and schedule the rebind, while getViewModel only reads
 * mViewModel. The inflate and bind overloads all resolve the same layout through ViewDataBinding
 * helpers.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.home.distribute.QueryVM;

public abstract class ActivityRiskDistributeQueryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected QueryVM mViewModel;

  protected ActivityRiskDistributeQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatEditText code,
      AppCompatTextView status, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.code = code;
    this.status = status;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable QueryVM viewModel);

  @Nullable
  public QueryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiskDistributeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskDistributeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskDistributeQueryBinding>inflateInternal(inflater, R.layout.activity_risk_distribute_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskDistributeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskDistributeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the root view gets no parent-generated layout
    // params.
    return ViewDataBinding.<ActivityRiskDistributeQueryBinding>inflateInternal(inflater, R.layout.activity_risk_distribute_query, null, false, component);
  }

  public static ActivityRiskDistributeQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskDistributeQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding by layout id, so the view must come from
    // activity_risk_distribute_query for this cast to hold.
    return (ActivityRiskDistributeQueryBinding)bind(component, view, R.layout.activity_risk_distribute_query);
  }
}
