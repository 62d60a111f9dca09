/*
 * Typed binding for item_report_query that gives final references to four action buttons and seven
 * TextInfoFormView rows, so callers can fill and wire them without looking views up. It has no
 * bindable variables. ItemReportQueryBindingImpl supplies the views by pulling them from its
 * mapped bindings array. Instances come from inflate, for a new view tree, or from bind, for an
 * existing one, and the short overloads add the default binding component.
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

public abstract class ItemReportQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final AppCompatButton btnReSurvey;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Taken from the view with id check_info. Each field is matched to a view by its own id in the
   * implementation's table.
   */
  @NonNull
  public final TextInfoFormView checkInfo;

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

  /**
   * The arguments are positional. The implementation passes views in this parameter order, not in
   * their array slot order, so reordering parameters here would pair fields with the wrong views.
   */
  protected ItemReportQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnDetail, AppCompatButton btnReSurvey,
      AppCompatButton btnUpdate, TextInfoFormView checkInfo, TextInfoFormView contacts,
      TextInfoFormView insertTimeForHis, TextInfoFormView linkNumber, TextInfoFormView policyNo,
      TextInfoFormView reportId, TextInfoFormView serviceEnterpriseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnReSurvey = btnReSurvey;
    this.btnUpdate = btnUpdate;
    this.checkInfo = checkInfo;
    this.contacts = contacts;
    this.insertTimeForHis = insertTimeForHis;
    this.linkNumber = linkNumber;
    this.policyNo = policyNo;
    this.reportId = reportId;
    this.serviceEnterpriseName = serviceEnterpriseName;
  }

  @NonNull
  public static ItemReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_report_query under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemReportQueryBinding>inflateInternal(inflater, R.layout.item_report_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached, ready for the caller to place, for
    // example as a list item.
    return ViewDataBinding.<ItemReportQueryBinding>inflateInternal(inflater, R.layout.item_report_query, null, false, component);
  }

  @NonNull
  public static ItemReportQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_report_query.
    return (ItemReportQueryBinding)bind(component, view, R.layout.item_report_query);
  }
}
