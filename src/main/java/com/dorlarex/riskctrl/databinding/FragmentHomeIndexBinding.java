/*
 * Gives typed access to the views of the fragment_home_index layout and holds one bindable
 * IndexViewModel. Instances come from the static inflate and bind methods. These either inflate
 * the layout or wrap a view that is already inflated. The overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. The view fields are fixed once in the constructor, while the view model sits in mViewModel
 * and is changed only through the abstract setViewModel that a subclass supplies.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.home.IndexViewModel;

/**
 * Abstract because setViewModel and the rebinding work are left to a subclass, which looks up the
 * views and passes them up through the constructor.
 */
public abstract class FragmentHomeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView farmlandTitle;

  @NonNull
  public final TextView foodSafelyTitle;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final TextView houseManagerTitle;

  @NonNull
  public final RecyclerView indexsFactoryRv;

  @NonNull
  public final RecyclerView indexsFarmlandRv;

  /**
   * Unlike most view fields, this one is marked nullable, as are indexsHouseRv, llFoodSafely and
   * llHouse, so code that uses them should check for null first.
   */
  @Nullable
  public final RecyclerView indexsFoodRv;

  @Nullable
  public final RecyclerView indexsHouseRv;

  @NonNull
  public final RecyclerView indexsIndustryRv;

  @NonNull
  public final RecyclerView indexsRiskAssessmentRv;

  @NonNull
  public final RecyclerView indexsRiskControlRv;

  @NonNull
  public final RecyclerView indexsSchoolRv;

  @NonNull
  public final TextView industryTitle;

  @NonNull
  public final LinearLayoutCompat llFactory;

  @NonNull
  public final LinearLayoutCompat llFarmland;

  @Nullable
  public final LinearLayoutCompat llFoodSafely;

  @Nullable
  public final LinearLayoutCompat llHouse;

  @NonNull
  public final LinearLayoutCompat llIndustry;

  @NonNull
  public final LinearLayoutCompat llRiskAssessment;

  @NonNull
  public final LinearLayoutCompat llRiskControl;

  @NonNull
  public final LinearLayoutCompat llSchool;

  @NonNull
  public final TextView riskAssessmentTitle;

  @NonNull
  public final TextView schoolTitle;

  /**
   * Current view model; null until setViewModel stores one, and read back by getViewModel.
   */
  @Bindable
  protected IndexViewModel mViewModel;

  /**
   * Takes every view already located by the subclass, in the fixed argument order below; swapping
   * two arguments of the same type would still compile but would wire the wrong view to a field.
   */
  protected FragmentHomeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView farmlandTitle, TextView foodSafelyTitle, AppCompatImageView headerIv,
      TextView houseManagerTitle, RecyclerView indexsFactoryRv, RecyclerView indexsFarmlandRv,
      RecyclerView indexsFoodRv, RecyclerView indexsHouseRv, RecyclerView indexsIndustryRv,
      RecyclerView indexsRiskAssessmentRv, RecyclerView indexsRiskControlRv,
      RecyclerView indexsSchoolRv, TextView industryTitle, LinearLayoutCompat llFactory,
      LinearLayoutCompat llFarmland, LinearLayoutCompat llFoodSafely, LinearLayoutCompat llHouse,
      LinearLayoutCompat llIndustry, LinearLayoutCompat llRiskAssessment,
      LinearLayoutCompat llRiskControl, LinearLayoutCompat llSchool, TextView riskAssessmentTitle,
      TextView schoolTitle) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.farmlandTitle = farmlandTitle;
    this.foodSafelyTitle = foodSafelyTitle;
    this.headerIv = headerIv;
    this.houseManagerTitle = houseManagerTitle;
    this.indexsFactoryRv = indexsFactoryRv;
    this.indexsFarmlandRv = indexsFarmlandRv;
    this.indexsFoodRv = indexsFoodRv;
    this.indexsHouseRv = indexsHouseRv;
    this.indexsIndustryRv = indexsIndustryRv;
    this.indexsRiskAssessmentRv = indexsRiskAssessmentRv;
    this.indexsRiskControlRv = indexsRiskControlRv;
    this.indexsSchoolRv = indexsSchoolRv;
    this.industryTitle = industryTitle;
    this.llFactory = llFactory;
    this.llFarmland = llFarmland;
    this.llFoodSafely = llFoodSafely;
    this.llHouse = llHouse;
    this.llIndustry = llIndustry;
    this.llRiskAssessment = llRiskAssessment;
    this.llRiskControl = llRiskControl;
    this.llSchool = llSchool;
    this.riskAssessmentTitle = riskAssessmentTitle;
    this.schoolTitle = schoolTitle;
  }

  /**
   * Returns the stored reference only and does not trigger any binding.
   */
  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  /**
   * Inflates with the default binding component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through ViewDataBinding with this layout's id, so the binding built is the one
    // registered for fragment_home_index.
    return ViewDataBinding.<FragmentHomeIndexBinding>inflateInternal(inflater, R.layout.fragment_home_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeIndexBinding>inflateInternal(inflater, R.layout.fragment_home_index, null, false, component);
  }

  @NonNull
  public static FragmentHomeIndexBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_home_index, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (FragmentHomeIndexBinding)bind(component, view, R.layout.fragment_home_index);
  }
}
