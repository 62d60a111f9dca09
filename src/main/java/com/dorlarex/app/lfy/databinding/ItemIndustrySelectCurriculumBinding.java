/*
 * Wraps the item_industry_select_curriculum layout. It exposes two image views and four
 * TextInfoFormView views as final, non-null fields and offers static factories for inflating or
 * binding the layout. ivImage is an AppCompatImageView while ivSelect is a plain ImageView, so
 * callers get only ImageView methods on ivSelect. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component use
 * DataBindingUtil's default, and overloads without a parent inflate unattached.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemIndustrySelectCurriculumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextInfoFormView tvClassName;

  @NonNull
  public final TextInfoFormView tvClassTime;

  @NonNull
  public final TextInfoFormView tvClassType;

  @NonNull
  public final TextInfoFormView tvIntroduce;

  /**
   * Views arrive from a subclass in a fixed order. The four TextInfoFormView parameters share one
   * type, so mixing up tvClassName, tvClassTime, tvClassType and tvIntroduce would compile but
   * would put text in the wrong views. The super call registers the root and field count before
   * the handles are stored.
   */
  protected ItemIndustrySelectCurriculumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, ImageView ivSelect,
      TextInfoFormView tvClassName, TextInfoFormView tvClassTime, TextInfoFormView tvClassType,
      TextInfoFormView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvClassType = tvClassType;
    this.tvIntroduce = tvIntroduce;
  }

  @NonNull
  public static ItemIndustrySelectCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component. The root and attachToRoot pass through, so a
    // non-null root still supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_select_curriculum, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustrySelectCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndustrySelectCurriculumBinding>inflateInternal(inflater, R.layout.item_industry_select_curriculum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustrySelectCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is unattached and must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_industry_select_curriculum, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIndustrySelectCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndustrySelectCurriculumBinding>inflateInternal(inflater, R.layout.item_industry_select_curriculum, null, false, component);
  }

  public static ItemIndustrySelectCurriculumBinding bind(@NonNull View view) {
    // Uses the default component and then follows the two-argument bind, which resolves the
    // binding for the view by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemIndustrySelectCurriculumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of item_industry_select_curriculum, since that layout
    // id decides which binding the library builds.
    return (ItemIndustrySelectCurriculumBinding)bind(component, view, R.layout.item_industry_select_curriculum);
  }
}
