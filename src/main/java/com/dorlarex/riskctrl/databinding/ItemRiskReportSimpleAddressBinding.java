/*
 * Gives typed access to the views of the item_risk_report_simple_address layout through the
 * data-binding library: three buttons, an address form view and a line view. The protected
 * constructor sets these as final fields, once. Each static factory either inflates the layout or
 * binds a view that already exists. The overloads that take no component fetch DataBindingUtil's
 * default component and pass it on, so every path ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The class is abstract, so instances come from those library calls and
 * never from new.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.view.TextInfoFormView;
import com.dorlarex.riskctrl.R;

public abstract class ItemRiskReportSimpleAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnScore;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView tvAddress;

  @NonNull
  public final View vLine;

  /**
   * Hands the binding component, the root and the count of local fields to ViewDataBinding, then
   * stores each view reference that the subclass has already found in the layout.
   */
  protected ItemRiskReportSimpleAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelete, AppCompatButton btnScore,
      AppCompatButton btnUpdate, TextInfoFormView tvAddress, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnScore = btnScore;
    this.btnUpdate = btnUpdate;
    this.tvAddress = tvAddress;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemRiskReportSimpleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that don't manage components get the same result
    // as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiskReportSimpleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed to this class;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemRiskReportSimpleAddressBinding>inflateInternal(inflater, R.layout.item_risk_report_simple_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskReportSimpleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiskReportSimpleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached form with root null and attachToRoot false, so the view comes back
    // detached and without parent layout params.
    return ViewDataBinding.<ItemRiskReportSimpleAddressBinding>inflateInternal(inflater, R.layout.item_risk_report_simple_address, null, false, component);
  }

  public static ItemRiskReportSimpleAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskReportSimpleAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id; bind takes the component
    // first, then the view, then the layout id.
    return (ItemRiskReportSimpleAddressBinding)bind(component, view, R.layout.item_risk_report_simple_address);
  }
}
