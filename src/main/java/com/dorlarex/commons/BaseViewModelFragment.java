/*
 * Gives fragments a view model of type VM and carries out that view model's UI events. After the
 * superclass's data-binding step, injectDataBinding fetches the view model from the fragment's
 * ViewModelStore and registers it as a lifecycle observer. The first onCreateView then subscribes
 * to the toast, loading, navigate and finish events. Each event is handled here: pages open from
 * the hosting activity, and finishing finishes that activity. loadingDialog is the one piece of UI
 * state, shared between showLoadingUI and onDestroyView.
 */
package com.dorlarex.commons;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.commons.viewmodel.BaseViewModel;
import com.dorlarex.commons.viewmodel.ViewBehavior;
import com.dorlarex.net.dialog.LoadingDialogNew;

import java.util.Map;

/**
 * Base of the fragments that have a view model, the fragment counterpart of BaseViewModelActivity:
 * the view model that createViewModel makes is kept in the fragment's store and hears its
 * lifecycle; its events are carried out here (a page it opens, it opens from the hosting
 * activity, and finishing finishes the activity).
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<B> implements ViewBehavior {

    /**
     * Null until injectDataBinding runs, so it must not be read before then.
     */
    protected VM viewModel;

    /**
     * Holds at most one dialog at a time, because showLoadingUI drops the old one before it builds
     * a new one.
     */
    private LoadingDialogNew loadingDialog;

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract VM createViewModel();

    @SuppressWarnings("unchecked")
    @Override
    protected void injectDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        super.injectDataBinding(inflater, container);
        // The factory runs only when the fragment's store has nothing under the
        // BaseViewModel.class key. Otherwise the stored instance comes back and createViewModel is
        // not called again.
        viewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) createViewModel();
            }
        }).get(BaseViewModel.class);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Observes once the page has bound the view model in initialize (pages observe its events
     * through mBinding.getViewModel()); a view kept from before is not observed twice.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Read before the super call so that it reflects the state before this view creation.
        boolean first = getRootView() == null;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (first) initInternalObserver();
        return view;
    }

    /** Carries out the view model's events; a subclass adding its own observers calls super. */
    protected void initInternalObserver() {
        BaseViewModel.UIChange ui = viewModel.getUiChange();
        // The observers are tied to the fragment's own lifecycle, not the view's, so they stay
        // until the fragment is destroyed. Subscribing again on a later view would deliver each
        // event twice, which the first check prevents.
        ui.getToastEvent().observe(this, this::showToast);
        ui.getLoadingEvent().observe(this, loading -> showLoadingUI(loading.isShow(), loading.getMsg()));
        ui.getNavigateEvent().observe(this, this::dispatchNavigate);
        ui.getFinishEvent().observe(this, this::finishPage);
    }

    @SuppressWarnings("unchecked")
    private void dispatchNavigate(Object page) {
        // A Map payload takes the path, extras and request-code route. Anything else is used as a
        // path string, and a null becomes "null".
        if (page instanceof Map) {
            navigate((Map<String, Object>) page);
        } else {
            navigate(page);
        }
    }

    @Override
    public void showToast(@NonNull String msg) {
        // The toast is dropped when the message is null or empty, or when the fragment is detached
        // and has no context.
        if (!TextUtils.isEmpty(msg) && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoadingUI(boolean isShow, @Nullable String msg) {
        // The old dialog is closed and dropped first. An event with isShow false therefore only
        // hides the dialog, while a second show replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (isShow && getContext() != null) {
            loadingDialog = new LoadingDialogNew.Builder(getContext())
                    .setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg)
                    .create();
            loadingDialog.show();
        }
    }

    @Override
    public void navigate(@Nullable Object page) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        ARouter.getInstance().build(String.valueOf(page)).navigation(requireActivity());
    }

    /** As BaseViewModelActivity.navigate(map), from the hosting activity. */
    public void navigate(@NonNull Map<String, Object> map) {
        Postcard postcard = ARouter.getInstance().build(String.valueOf(map.get(BaseViewModel.PAGE_KEY)));
        Object bundle = map.get(BaseViewModel.BUNDLE_KEY);
        if (bundle instanceof Bundle) {
            postcard.with((Bundle) bundle);
        }
        Object requestCode = map.get(BaseViewModel.REQUEST_CODE_KEY);
        // Only an Integer counts as a request code. The request is started from the hosting
        // activity, so that activity receives the result.
        if (requestCode instanceof Integer) {
            postcard.navigation(requireActivity(), (Integer) requestCode);
        } else {
            postcard.navigation(requireActivity());
        }
    }

    @Override
    public void finishPage(@Nullable Intent intent) {
        FragmentActivity activity = getActivity();
        // When detached there is no activity to finish, so the event is ignored.
        if (activity == null) {
            return;
        }
        if (intent != null) {
            activity.setResult(FragmentActivity.RESULT_OK, intent);
        }
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        // Dismissed while the view's context is still alive, before the superclass tears the view
        // down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
