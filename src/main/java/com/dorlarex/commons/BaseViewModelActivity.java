package com.dorlarex.commons;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.commons.viewmodel.BaseViewModel;
import com.dorlarex.net.dialog.LoadingDialogNew;

import java.util.Map;

/**
 * Base of the pages that have a view model: it binds the layout (BaseBindingActivity), keeps the
 * view model that createViewModel makes across configuration changes, lets it hear the page's
 * lifecycle, and carries out its toast, loading, navigation and finish events. A subclass gives
 * getLayoutId, createViewModel and initialize, and may add observers in initInternalObserver
 * (calling super).
 */
public abstract class BaseViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingActivity<B> {

    protected VM activityViewModel;

    private LoadingDialogNew loadingDialog;

    public VM getActivityViewModel() {
        return activityViewModel;
    }

    protected abstract VM createViewModel();

    protected abstract void initialize(@Nullable Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The factory ignores modelClass and always returns createViewModel(). The provider keys
        // the result by BaseViewModel, so a page holds one view model, and after a rotation it
        // gets the kept one back without a new createViewModel call.
        activityViewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) createViewModel();
            }
        }).get(BaseViewModel.class);
        // Registered on every creation, so a kept view model is attached to each new activity's
        // lifecycle.
        getLifecycle().addObserver(activityViewModel);
        // initialize binds the view model to the layout first: pages observe its events through
        // mBinding.getViewModel() (a LiveData hands its latest value to a later observer)
        initialize(savedInstanceState);
        initInternalObserver();
    }

    /** Carries out the view model's events; a subclass adding its own observers calls super. */
    protected void initInternalObserver() {
        BaseViewModel.UIChange ui = activityViewModel.getUiChange();
        // Observers are bound to this page's lifecycle, so events are delivered only while it is
        // started and stop at destroy.
        ui.getToastEvent().observe(this, this::showToast);
        ui.getLoadingEvent().observe(this, loading -> showLoadingUI(loading.isShow(), loading.getMsg()));
        ui.getNavigateEvent().observe(this, this::dispatchNavigate);
        ui.getFinishEvent().observe(this, this::finishPage);
    }

    @SuppressWarnings("unchecked")
    private void dispatchNavigate(Object page) {
        // A Map carries the path, the extras and a request code. Any other value is taken as the
        // path itself.
        if (page instanceof Map) {
            navigate((Map<String, Object>) page);
        } else {
            navigate(page);
        }
    }

    @Override
    public void showToast(@NonNull String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoadingUI(boolean isShow, @Nullable String msg) {
        // Any showing dialog is dismissed first, so at most one loading dialog exists. A hide
        // event only dismisses.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // No dialog is opened on a page that is finishing. A null or empty msg falls back to the
        // default text.
        if (isShow && !isFinishing()) {
            loadingDialog = new LoadingDialogNew.Builder(this)
                    .setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg)
                    .create();
            loadingDialog.show();
        }
    }

    /** Opens the ARouter page whose path is {@code page.toString()}. */
    @Override
    public void navigate(@Nullable Object page) {
        // String.valueOf turns a null page into the path "null".
        ARouter.getInstance().build(String.valueOf(page)).navigation(this);
    }

    /**
     * Opens the page under PAGE_KEY with the entries of the Bundle under BUNDLE_KEY as its intent
     * extras, for a result when REQUEST_CODE_KEY holds a request code.
     */
    public void navigate(@NonNull Map<String, Object> map) {
        // A missing PAGE_KEY gives the path "null" as well.
        Postcard postcard = ARouter.getInstance().build(String.valueOf(map.get(BaseViewModel.PAGE_KEY)));
        Object bundle = map.get(BaseViewModel.BUNDLE_KEY);
        if (bundle instanceof Bundle) {
            postcard.with((Bundle) bundle);
        }
        Object requestCode = map.get(BaseViewModel.REQUEST_CODE_KEY);
        // Only an Integer asks for a result. Any other value, or none, opens the page plainly.
        if (requestCode instanceof Integer) {
            postcard.navigation(this, (Integer) requestCode);
        } else {
            postcard.navigation(this);
        }
    }

    @Override
    public void finishPage(@Nullable Intent intent) {
        // A null intent finishes without setting a result, so the caller sees RESULT_CANCELED
        // unless a result was set earlier.
        if (intent != null) {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
