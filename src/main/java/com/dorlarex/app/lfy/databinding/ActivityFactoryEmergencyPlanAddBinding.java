/*
 * Gives typed access to the activity_factory_emergency_plan_add layout's button, header and scene
 * input view, together with its bound EmergencyPlanAddViewModel. The static factories either
 * inflate that layout or bind a view already inflated from it. They delegate to ViewDataBinding
 * with the layout id, and the library supplies the concrete subclass that implements setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel;

public abstract class ActivityFactoryEmergencyPlanAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextInputView tvScene;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected EmergencyPlanAddViewModel mViewModel;

  /**
   * Views arrive already found and cast. _localFieldCount is the number of observable values the
   * subclass watches.
   */
  protected ActivityFactoryEmergencyPlanAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCall, ConstraintLayout clHeader,
      TextInputView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.clHeader = clHeader;
    this.tvScene = tvScene;
  }

  public abstract void setViewModel(@Nullable EmergencyPlanAddViewModel viewModel);

  @Nullable
  public EmergencyPlanAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFactoryEmergencyPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component before handing off to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEmergencyPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityFactoryEmergencyPlanAddBinding>inflateInternal(inflater, R.layout.activity_factory_emergency_plan_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryEmergencyPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEmergencyPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityFactoryEmergencyPlanAddBinding>inflateInternal(inflater, R.layout.activity_factory_emergency_plan_add, null, false, component);
  }

  public static ActivityFactoryEmergencyPlanAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryEmergencyPlanAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a hierarchy inflated from activity_factory_emergency_plan_add, since the
    // library picks the subclass by that layout id.
    return (ActivityFactoryEmergencyPlanAddBinding)bind(component, view, R.layout.activity_factory_emergency_plan_add);
  }
}
