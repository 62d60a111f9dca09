package com.dorlarex.commons

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.commons.databinding.CommonItemImageAddBinding
import com.dorlarex.commons.viewmodel.BaseViewModel

/** A page with a view model, as the app's pages are built, for NavigateTest. */
class NavigateHostActivity : BaseViewModelActivity<CommonItemImageAddBinding, NavigateHostActivity.HostViewModel>() {

    /**
     * This is a plain BaseViewModel, so navigate and finishPage come from the base class, which
     * the tests drive.
     */
    class HostViewModel : BaseViewModel()

    /** The page the host opens. */
    class Target : AppCompatActivity()

    override fun createViewModel() = HostViewModel()

    /**
     * This must be the layout of CommonItemImageAddBinding, the binding type the class declares.
     */
    override fun getLayoutId() = R.layout.common_item_image_add

    override fun initialize(savedInstanceState: Bundle?) {
        // AppCompat widgets need an AppCompat theme, so the page sets one itself.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }
}
