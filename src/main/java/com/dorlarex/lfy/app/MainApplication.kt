/*
 * Sets up app-wide services once when the process starts. It stores itself in a static slot and
 * points QuietDownloader at an app-specific Downloads folder. It also initializes ARouter and the
 * toast helper, installs default header and footer factories for every SmartRefreshLayout, and
 * registers the image loader for the zoom preview library. Any code reading mainApplication must
 * run after onCreate has assigned it.
 */
package com.dorlarex.lfy.app

import android.os.Environment
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.BaseApplication
import com.dorlarex.lfy.app.activitys.image.preview.ImagePreviewLoader
import com.dorlarex.lfy.app.utils.FilePathUtil
import com.previewlibrary.ZoomMediaLoader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xwdz.download.DownloadConfig
import com.xwdz.download.core.QuietDownloader
import java.io.File

open class MainApplication : BaseApplication() {

    companion object {
        /**
         * The JVM getter is renamed so it does not clash with getMainApplication() below. Both
         * return the same lateinit instance, which throws if read before onCreate.
         */
        @get:JvmName("mainApplicationValue")
        lateinit var mainApplication: MainApplication

        /** The same application, in the call form Kotlin callers also use. */
        @JvmStatic
        fun getMainApplication(): MainApplication = mainApplication
    }

    override fun onCreate() {
        super.onCreate()
        mainApplication = this
        //下载目录
        val downloaderConfig = DownloadConfig(this)
        // The directory must be set on the config before initializeDownloader is called with it
        // below.
        downloaderConfig.setDownloadDir(
            File(
                FilePathUtil.getExternalFilesDir(
                    this,
                    Environment.DIRECTORY_DOWNLOADS
                )
            )
        )
        QuietDownloader.initializeDownloader(downloaderConfig) //初始化QuietDownloader

        ARouter.init(this)

        //Toast框架初始化
        ToastUtils.init(this)

        //header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)//全局设置主题颜色
            // The lambda runs for each new refresh layout, so the theme colors are applied to
            // every layout as it is created.
            ClassicsHeader(context)
        }
        //footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
        //图片预览加载器
        ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
    }


}
