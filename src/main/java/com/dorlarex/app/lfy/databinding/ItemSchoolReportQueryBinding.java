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

/**
 * Binding for the item_school_report_query layout; each final field holds one view of that layout,
 * assigned once in the constructor and never reassigned.
 */
public abstract class ItemSchoolReportQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnReSurvey;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView contacts;

  @NonNull
  public final TextInfoFormView insertTimeForHis;

  @NonNull
  public final TextInfoFormView linkNumber;

  @NonNull
  public final TextInfoFormView policyNo;

  @NonNull
  public final TextInfoFormView reportId;

  @NonNull
  public final TextInfoFormView serviceEnterpriseName;

  @NonNull
  public final TextInfoFormView totalScore;

  /**
   * The view arguments arrive already cast by the subclass from the mapped bindings array; their
   * order here must match the order the subclass passes them in.
   */
  protected ItemSchoolReportQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnDetail, AppCompatButton btnReSurvey,
      AppCompatButton btnUpdate, TextInfoFormView contacts, TextInfoFormView insertTimeForHis,
      TextInfoFormView linkNumber, TextInfoFormView policyNo, TextInfoFormView reportId,
      TextInfoFormView serviceEnterpriseName, TextInfoFormView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnReSurvey = btnReSurvey;
    this.btnUpdate = btnUpdate;
    this.contacts = contacts;
    this.insertTimeForHis = insertTimeForHis;
    this.linkNumber = linkNumber;
    this.policyNo = policyNo;
    this.reportId = reportId;
    this.serviceEnterpriseName = serviceEnterpriseName;
    this.totalScore = totalScore;
  }

  @NonNull
  public static ItemSchoolReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSchoolReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_school_report_query and returns the binding for it; when attachToRoot is true
    // the inflated view is also added to root.
    return ViewDataBinding.<ItemSchoolReportQueryBinding>inflateInternal(inflater, R.layout.item_school_report_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSchoolReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<ItemSchoolReportQueryBinding>inflateInternal(inflater, R.layout.item_school_report_query, null, false, component);
  }

  public static ItemSchoolReportQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSchoolReportQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_school_report_query layout; the cast assumes the
    // returned binding was created for that layout id.
    return (ItemSchoolReportQueryBinding)bind(component, view, R.layout.item_school_report_query);
  }
}
