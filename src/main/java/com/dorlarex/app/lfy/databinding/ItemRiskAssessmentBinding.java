/*
 * Typed binding for item_risk_assessment that exposes three action buttons and three
 * TextInfoFormView rows as final fields, each set once by the constructor. It has no bindable
 * variables, so callers set texts and click handlers on these views themselves. inflate creates a
 * new view tree from the layout and bind wraps an existing one; the short overloads forward to the
 * long ones with the default binding component.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemRiskAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView tvRiskId;

  @NonNull
  public final TextInfoFormView tvRiskLevel;

  @NonNull
  public final TextInfoFormView tvRiskUnit;

  /**
   * The views are positional: a subclass passes the buttons first and then the three text rows, in
   * exactly this order.
   */
  protected ItemRiskAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnDetail, AppCompatButton btnUpdate,
      TextInfoFormView tvRiskId, TextInfoFormView tvRiskLevel, TextInfoFormView tvRiskUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnUpdate = btnUpdate;
    this.tvRiskId = tvRiskId;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskUnit = tvRiskUnit;
  }

  @NonNull
  public static ItemRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRiskAssessmentBinding>inflateInternal(inflater, R.layout.item_risk_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row comes back detached.
    return ViewDataBinding.<ItemRiskAssessmentBinding>inflateInternal(inflater, R.layout.item_risk_assessment, null, false, component);
  }

  @NonNull
  public static ItemRiskAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiskAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_risk_assessment.
    return (ItemRiskAssessmentBinding)bind(component, view, R.layout.item_risk_assessment);
  }
}
