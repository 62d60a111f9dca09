/*
 * Declares the typed binding for the activity_factory_question_add layout. It exposes the button,
 * the header and two TextInputView views as fields, and holds the ServiceQuestionAddViewModel
 * variable. The static inflate and bind methods create or attach a binding for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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
import com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel;

public abstract class ActivityFactoryQuestionAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextInputView tvProblemInfo;

  @NonNull
  public final TextInputView tvProblemValue;

  /**
   * Read through getViewModel; only a concrete setViewModel assigns it and schedules the rebind.
   */
  @Bindable
  protected ServiceQuestionAddViewModel mViewModel;

  /**
   * The views are found by the subclass and passed in here. _localFieldCount sizes the base
   * class's table of observable slots.
   */
  protected ActivityFactoryQuestionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCall, ConstraintLayout clHeader,
      TextInputView tvProblemInfo, TextInputView tvProblemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.clHeader = clHeader;
    this.tvProblemInfo = tvProblemInfo;
    this.tvProblemValue = tvProblemValue;
  }

  /**
   * Concrete bindings store the value, mark it dirty and request a rebind, so the views update on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable ServiceQuestionAddViewModel viewModel);

  @Nullable
  public ServiceQuestionAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFactoryQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_factory_question_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_factory_question_add, null, false, component);
  }

  public static ActivityFactoryQuestionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryQuestionAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes the view
    // came from that resource.
    return (ActivityFactoryQuestionAddBinding)bind(component, view, R.layout.activity_factory_question_add);
  }
}
