/*
 * Gives typed access to the delete and update buttons and the description and point rows of the
 * item_factory_question layout. The inflate overloads create the views from
 * R.layout.item_factory_question, while the bind overloads wrap a view already inflated from it,
 * and both hand that layout id to ViewDataBinding. Overloads that omit the component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFactoryQuestionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView tvDescription;

  @NonNull
  public final TextInfoFormView tvPoint;

  protected ItemFactoryQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelete, AppCompatButton btnUpdate,
      TextInfoFormView tvDescription, TextInfoFormView tvPoint) {
    // Reserves _localFieldCount observed-field slots in the base before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.tvDescription = tvDescription;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ItemFactoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFactoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root's layout parameters; the view becomes a child of root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFactoryQuestionBinding>inflateInternal(inflater, R.layout.item_factory_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFactoryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent inflate that defers to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFactoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the root view of the layout gets no layout parameters here and keeps
    // none of the ones written in the XML.
    return ViewDataBinding.<ItemFactoryQuestionBinding>inflateInternal(inflater, R.layout.item_factory_question, null, false, component);
  }

  public static ItemFactoryQuestionBinding bind(@NonNull View view) {
    // Wraps an already inflated item view, such as one reused by a list, instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFactoryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base creates the binding for this layout id, and the cast narrows it to this type; a
    // view from some other layout would not match.
    return (ItemFactoryQuestionBinding)bind(component, view, R.layout.item_factory_question);
  }
}
