/*
 * Hosts a backdrop layout in which a side navigation menu on the back layer picks which child
 * screen is shown on the front layer. A subclass supplies the title, the screen classes in menu
 * order, the menu resource, the overflow menu entries and an optional floating button action.
 * onViewCreated maps each menu item id to a screen class by position, and checkMenuPosition then
 * adds each screen once under a stored tag and afterwards only hides and shows it. currentId and
 * the two maps are the shared state; opening the backdrop disables the current screen's content
 * and closing it enables the content again.
 */
package com.dorlarex.riskctrl.extension

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.backdrop.BackdropBehavior
import com.dorlarex.riskctrl.components.backdrop.findBehavior
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.dorlarex.riskctrl.databinding.MultiMenuNavigationBinding
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import java.util.concurrent.TimeUnit

abstract class MultiNavigationFragment : Fragment() {

    /**
     * Position of the menu item selected when the view is first set up; nothing here changes it
     * from 0.
     */
    private var defaultIndex = 0

    abstract val pageTitle: String

    /**
     * Order must match the items of menuLayoutRes, because the i-th class is bound to the i-th
     * menu item.
     */
    abstract val screenList: List<@JvmSuppressWildcards Class<out BaseScreen>>

    abstract val menuLayoutRes: Int

    abstract val rightMoreMenuList: List<String>

    /**
     * Receives the position of the tapped entry in rightMoreMenuList.
     */
    abstract val rightMoreMenuFunc :(index:Int) -> Unit

    /**
     * A null value hides the floating button entirely.
     */
    abstract val floatingButtonFunc:(() -> Unit)?

    // 对象池
    private val fragmentPool = mutableMapOf<Int, Class<out BaseScreen>>()
    // 单次创建Fragment的tag池内存运行时去重
    private val fragmentTagPool = mutableMapOf<Int, String>()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    protected lateinit var binding: MultiMenuNavigationBinding

    internal val menuListTitleBalloon:Balloon? by balloon(TitleMenuBalloonFactory::class)

    private lateinit var backdropBehavior:BackdropBehavior

    /**
     * Container that holds every screen fragment; it is also used to find leftover screens before
     * the first switch.
     */
    private val FRAGMENT_CONTAINER = R.id.frontLayout

    /**
     * -1 means no screen has been shown yet.
     */
    private var currentId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = MultiMenuNavigationBinding.inflate(inflater, container, false).let {
        binding = it
        binding.root
    }

    @SuppressLint("RestrictedApi", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // 右侧扩展菜单
            toolbar.apply {
                setOnMenuItemClickListener {
                    // Only the "more" item with a non-empty list opens the balloon.
                    if(it.itemId == R.id.more && rightMoreMenuList.isNotEmpty()){
                        menuListTitleBalloon?.let { balloon ->
                            showTitleMenuAlignBottom(
                                balloon,
                                anchor = toolbar,
                                activity = requireContext(),
                                arrayList = rightMoreMenuList,
                                xOffSet = toolbar.measuredWidth,
                                yOff = 0,
                                clickListener = {
                                    rightMoreMenuFunc(it)
                                    menuListTitleBalloon?.dismiss()
                                }
                            )
                        }
                    }
                    // Returning true marks every toolbar item click as handled, including ones
                    // that do nothing here.
                    true
                }

                title = pageTitle
            }

            backdropBehavior = frontLayout.findBehavior()
            backdropBehavior.also {
                it.attachBackLayout(R.id.backLayout)
                it.addOnDropListener(object : BackdropBehavior.OnDropListener {
                    override fun onDrop(dropState: BackdropBehavior.DropState) {
                        when (dropState) {
                            BackdropBehavior.DropState.OPEN -> {
                                navigationView.visibility = View.VISIBLE
                                // The visible screen is found through its stored tag; only a
                                // BaseScreen has its content toggled.
                                val fragment = childFragmentManager.findFragmentByTag(fragmentTagPool[currentId])
                                if (fragment is BaseScreen) {
                                    fragment.isEnableContent = false
                                }
                            }
                            BackdropBehavior.DropState.CLOSE -> {
                                navigationView.visibility = View.GONE
                                val fragment = childFragmentManager.findFragmentByTag(fragmentTagPool[currentId])
                                if (fragment is BaseScreen) {
                                    fragment.isEnableContent = true
                                }
                            }
                            else -> {}
                        }
                    }
                })
            }

            floatingActionWork.apply {
                if (floatingButtonFunc == null) {
                    visibility = View.GONE
                }else{
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // Called through ?. because the abstract property is read again on each
                        // click.
                        floatingButtonFunc?.invoke()
                    }
                }
            }

            // 侧拉菜单
            navigationView.apply {
                inflateMenu(menuLayoutRes)
                // A count mismatch fails view creation, e.g. a menu with 3 items and a list of 2
                // screens.
                if (menu.size() != screenList.size) throw Exception("Screen的数量必须与导航菜单的数目相同")
                for (i in screenList.indices) {
                    // Binds each menu item id to a screen class by position, e.g. the first item's
                    // id maps to screenList[0].
                    fragmentPool[menu.getItem(i).itemId] = screenList[i]
                }
                // Selecting an item switches the screen first and then closes the backdrop so that
                // the screen can be seen.
                setNavigationItemSelectedListener {
                    checkMenuPosition(it.itemId)
                    backdropBehavior.close()
                    true
                }
                setCheckedItem(menu.getItem(defaultIndex))
                // The first screen goes through the same path as later selections; while currentId
                // is -1, any screens already in the container are hidden first.
                checkMenuPosition(checkedItem?.itemId!! )
            }
        }
    }

    /**
     * 切换到菜单项对应的 Screen
     */
    private fun checkMenuPosition(menuItemId:Int){
        // Reselecting the item that is already shown does nothing.
        if (menuItemId == currentId) return
        // 隐藏前一个
        if (currentId != -1){
            // The previous screen's tag was stored when it was added; the !! throws if the
            // fragment manager no longer holds that fragment.
            childFragmentManager.beginTransaction()
                .hide(childFragmentManager.findFragmentByTag(fragmentTagPool[currentId])!!)
                .commit()
        } else {
            // With no current screen, hides every BaseScreen already in the container, e.g. ones
            // left from an earlier state, so that only the new one is visible.
            childFragmentManager.fragments.filter { it is BaseScreen && it.id == FRAGMENT_CONTAINER }.forEach {
                childFragmentManager.beginTransaction().hide(it).commit()
            }
        }
        // currentId changes before the new screen exists, and the backdrop listener uses it to
        // look up the screen.
        currentId = menuItemId

        // 生成一次性fragment的多个tag
        if (fragmentTagPool[currentId].isNullOrEmpty()) {
            // 对象池新建
            fragmentTagPool[currentId] = fragmentPool[currentId]?.name + currentId
        }
        // Each item's tag is made once from the class name plus the item id, then reused, so
        // later switches find the same fragment instead of adding another.
        val tag = fragmentTagPool[currentId]
        // 查找已保存的tag
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // 池没有就新建
            val fragment = fragmentPool[currentId]?.getDeclaredConstructor(String::class.java)
                ?.newInstance(binding.navigationView.menu.findItem(currentId).title.toString())
            // The screen is built through its String constructor and given the menu item title; a
            // class without such a constructor throws. fragment is null only when no class is
            // mapped to currentId, and then nothing is added although currentId has already
            // changed.
            if (fragment != null ) {
                // 容器、Fragment、标签
                childFragmentManager.beginTransaction()
                    .add(FRAGMENT_CONTAINER,fragment, tag)
                    .show(fragment)
                    .commit()
            }
        }else{
            // 显示之前创建的 Fragment
            childFragmentManager.beginTransaction()
                .show(childFragmentManager.findFragmentByTag(tag)!!)
                .commit()
        }
    }
}
