package com.dorlarex.commons

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.dorlarex.commons.utils.ToolUtils

/*
  To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
*/
class AndroidBug5497Workaround1 private constructor(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Kept for the instance's whole life; the listener is never removed, so it lives as long as
     * the view tree.
     */
    private val mChildOfContent: View
    private var usableHeightPrevious: Int = 0
    private val frameLayoutParams: FrameLayout.LayoutParams

    init {
        // Throws if called before setContentView, because the content frame has no child yet.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(this)
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    override fun onGlobalLayout() {
        possiblyResizeChildOfContent()
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        Log.i("dev-test", "possiblyResizeChildOfContent: 容器高度 = $usableHeightNow")
        Log.d("dev-test", "possiblyResizeChildOfContent: 使用高度 = $usableHeightPrevious")
        if (usableHeightNow != usableHeightPrevious) {
            /**
             * 解释一下什么是 rootView 呢，我把它叫做根布局视图，
             * 比如 Activity 的根视图是 DecorView，你的 Layout 布局是加在 DecorView 这个大布局里面的。
             * 这句代码就是拿到包含状态, anroid.R.id.content(就是你布局内容的根布局), 以及标题栏叠加的一个高度
             */
            val usableHeightSansKeyboard =
                mChildOfContent.rootView.height - ToolUtils.getStatusBarHeight(activity) - navigationBarHeight()
            Log.i("dev-test", "possiblyResizeChildOfContent: 无键盘可用高度 = $usableHeightSansKeyboard")

            // Example: 2320 available without keyboard and 1500 visible gives a difference of 820.
            val heightDifference = usableHeightSansKeyboard - usableHeightNow //计算高度差 键盘高度
            Log.d("dev-test", "possiblyResizeChildOfContent: 高度差 = $heightDifference")

            // With 2320 available the threshold is 580, so the 820 difference is taken as the
            // keyboard being shown.
            if (heightDifference > usableHeightSansKeyboard / 4)
            //判断高度只变化，说明软键盘弹出了,
            // 软键盘的高度肯定是不止总高度的四分之一，大于 1/4 就可以当认为它是弹出键盘的一个高度。
            {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
                Log.e(
                    "dev-test",
                    "possiblyResizeChildOfContent: 软键盘弹出后容器高度 = ${frameLayoutParams.height}"
                )
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard
                Log.e("dev-test", "possiblyResizeChildOfContent: 容器高度 = ${frameLayoutParams.height}")
            }
            // Changing height alone does not relayout; requestLayout applies it and fires
            // onGlobalLayout again, which the equality check then stops.
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun navigationBarHeight(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mChildOfContent.rootView.rootWindowInsets?.stableInsetBottom ?: 0
        } else 0

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        Log.e("dev-test", "computeUsableHeight: bottom = " + r.bottom + " --- top = " + r.top)
        return r.bottom - r.top
    }

    companion object {

        fun assistActivity(activity: Activity) {
            // The instance is kept alive only by the listener it registers, so no reference is
            // returned.
            AndroidBug5497Workaround1(activity)
        }

        fun removeActivity(activity: Activity) {

        }
    }

}

/**
 * 1. 当前View视图， 作为整个 fragment 的容器层活动最基层
 * 2. 使用 getWindowVisibleDisplayFrame(Rect r) 方法获取屏幕可用高度。
 * r.bottom:当前屏幕的底部即真正的屏幕底部。
 *
 *         关于软键盘弹出顶起页面的方案是这样的。首先通过 rootView 的 addOnGlobalLayoutListener() 对布局变化进行监听。
 *         其次当监听方法执行时通过 getWindowVisibleDisplayFrame() 方法获取  屏幕的可用高度。
 *         如果发现 前后两次高度不等说明布局发生改变即可解析为 键盘弹出事件。
 *         通过布局的前后高度差是否大于整体高度的四分之一来说明 键盘是否弹出。
 *         调整 rootView 的高度 等于 屏幕可用高度 减去 键盘高度 即可完成布局的顶起。
 *
 *          软键盘的高度肯定是不止总高度的四分之一，大于 1/4 就可以当认为它是弹出键盘的一个高度。
 *          而软键盘的高度其实是布局总高度 减去 可用户高度。那么就可以得到 可用高度的前后变化。
 *
 *          关于活动的总高度，可以这么认为。 setContentView(R.layout.activity_main); 这一步我们就已经对Activity 进行了适配，
 *          这时候就已经初始化 android.R.id.content 这个id对应的的一个 FrameLayout ，
 *          而我们所写的 Layout 布局文件就已经在这个 FrameLayout 中进行适配了，所以如果去拿这个对应的 FrameLayout，
 *          就相当于拿到了你的整个 Activity 的布局高度了。
 */
