/*
 * Declares the typed fields of a data-binding layout that holds a download button, a spider chart
 * and two tip text views, leaving the actual binding logic to a concrete subclass. The static
 * inflate and bind factories all end in ViewDataBinding's internal helpers with the fragment_radar
 * layout id. The overloads without a component pass DataBindingUtil's default component, and the
 * deprecated overloads let callers supply their own.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belvoza.jakshic.spiderchart.SpiderChart;
import com.dorlarex.riskctrl.R;

public abstract class FragmentRadarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final SpiderChart chart;

  @NonNull
  public final MaterialTextView othSuggestTip;

  @NonNull
  public final MaterialTextView scoreTip;

  protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDownload, SpiderChart chart, MaterialTextView othSuggestTip,
      MaterialTextView scoreTip) {
    // The base class receives the number of observable local fields the subclass tracks, along
    // with the optional component and the root.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are supplied by the subclass constructor after mapping, so this type never looks
    // them up itself.
    this.btnDownload = btnDownload;
    this.chart = chart;
    this.othSuggestTip = othSuggestTip;
    this.scoreTip = scoreTip;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, passing the parent
    // and the attach flag through unchanged.
    return FragmentRadarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_radar against the given parent and returns the binding
    // that data binding creates for that layout.
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form forwards the default component to the overload that inflates detached.
    return FragmentRadarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, null, false, component);
  }

  @NonNull
  public static FragmentRadarBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return FragmentRadarBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for fragment_radar being a subtype of this class.
    return (FragmentRadarBinding)bind(component, view, R.layout.fragment_radar);
  }
}
