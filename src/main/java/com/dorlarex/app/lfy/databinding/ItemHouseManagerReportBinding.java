/*
 * Holds typed references to the views of the item_house_manager_report layout: nine
 * TextInfoFormView rows and a download AppCompatButton. All ten fields are final and receive their
 * views once, from the subclass constructor. The inflate overloads create the tree from the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Each overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to
 * its component-taking twin, so only those twins name the layout id.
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

public abstract class ItemHouseManagerReportBinding extends ViewDataBinding {
  /**
   * The subclass passes the view mapped from the layout, so this field is non-null once the
   * constructor returns.
   */
  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final TextInfoFormView fileName;

  @NonNull
  public final TextInfoFormView houseId;

  @NonNull
  public final TextInfoFormView houseName;

  @NonNull
  public final TextInfoFormView monitoringLevel;

  @NonNull
  public final TextInfoFormView reportId;

  @NonNull
  public final TextInfoFormView reportName;

  @NonNull
  public final TextInfoFormView reportText;

  @NonNull
  public final TextInfoFormView reportType;

  @NonNull
  public final TextInfoFormView uploadTime;

  protected ItemHouseManagerReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDownload, TextInfoFormView fileName,
      TextInfoFormView houseId, TextInfoFormView houseName, TextInfoFormView monitoringLevel,
      TextInfoFormView reportId, TextInfoFormView reportName, TextInfoFormView reportText,
      TextInfoFormView reportType, TextInfoFormView uploadTime) {
    // The base class sizes its observable-field tracking from the local field count; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.fileName = fileName;
    this.houseId = houseId;
    this.houseName = houseName;
    this.monitoringLevel = monitoringLevel;
    this.reportId = reportId;
    this.reportName = reportName;
    this.reportText = reportText;
    this.reportType = reportType;
    this.uploadTime = uploadTime;
  }

  @NonNull
  public static ItemHouseManagerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on to the inflater. With a non-null root the tree takes root's
    // layout params, and with attachToRoot true it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the result type, and the layout id decides which XML is inflated.
    return ViewDataBinding.<ItemHouseManagerReportBinding>inflateInternal(inflater, R.layout.item_house_manager_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root where it needs it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseManagerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree with no parent layout params.
    return ViewDataBinding.<ItemHouseManagerReportBinding>inflateInternal(inflater, R.layout.item_house_manager_report, null, false, component);
  }

  public static ItemHouseManagerReportBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseManagerReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies R.layout.item_house_manager_report so the framework picks the binding class for
    // this layout when it wraps the view.
    return (ItemHouseManagerReportBinding)bind(component, view, R.layout.item_house_manager_report);
  }
}
