package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Binding for item_training_materials_down, holding the cover image, play and download buttons and
 * the progress views.
 */
public abstract class ItemTrainingMaterialsDownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDown;

  @NonNull
  public final AppCompatButton btnPlayer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llDownloadInfo;

  @NonNull
  public final LinearLayoutCompat llProgressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Arguments are stored as given; a subclass must pass the views in this exact order.
   */
  protected ItemTrainingMaterialsDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDown, AppCompatButton btnPlayer,
      AppCompatImageView ivCover, LinearLayoutCompat llDownloadInfo,
      LinearLayoutCompat llProgressBar, ContentLoadingProgressBar progressBar,
      AppCompatTextView tvFileInfo, AppCompatTextView tvName, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnPlayer = btnPlayer;
    this.ivCover = ivCover;
    this.llDownloadInfo = llDownloadInfo;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.tvFileInfo = tvFileInfo;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers never supply one themselves.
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
  public static ItemTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_training_materials_down; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ItemTrainingMaterialsDownBinding>inflateInternal(inflater, R.layout.item_training_materials_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemTrainingMaterialsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view receives no layout params from a parent.
    return ViewDataBinding.<ItemTrainingMaterialsDownBinding>inflateInternal(inflater, R.layout.item_training_materials_down, null, false, component);
  }

  public static ItemTrainingMaterialsDownBinding bind(@NonNull View view) {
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
  public static ItemTrainingMaterialsDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_training_materials_down, since the result is cast to this
    // type.
    return (ItemTrainingMaterialsDownBinding)bind(component, view, R.layout.item_training_materials_down);
  }
}
