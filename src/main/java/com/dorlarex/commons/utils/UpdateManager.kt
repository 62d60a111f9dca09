/*
 * Checks a target version against the installed one and walks the user through an update. The
 * chained setters fill one shared VersionInfo, and setContext must run before show(), because the
 * lazy paths and the dialog read the context. show() opens a cached dialog. Its update button
 * checks storage permission, then either installs an APK already saved under the target version
 * name or downloads it on a worker thread. The download goes to a ".apk.download" file, is copied
 * to its final name, and leftovers are deleted before the package installer is launched.
 */
package com.dorlarex.commons.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlarex.commons.databinding.DialogUpdateTipsBinding
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class UpdateManager {

    /**
     * Must be assigned through setContext before any other call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Built once and reused across show() calls; cleared when a different context is set, so the
     * next show() builds it again.
     */
    private var updateDialog: UpdateDialog? = null

    /**
     * Evaluated once on first use and then fixed for this instance, even if setContext later
     * supplies another context. Under scoped storage it sits in the app-specific Downloads folder;
     * otherwise it is "<external root>/<packageName>/download/".
     */
    private val downLoadPath by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                .orEmpty() + "/download/"
        } else {
            Environment.getExternalStorageDirectory().absolutePath + "/" +
                    context.packageName + "/download/"
        }
    }

    /**
     * Target version data: download URL, release notes, version name and version code.
     */
    private val versionInfo = VersionInfo()

    /**
     * File name of the currently installed version's APK, such as "1.2.0.apk", captured on first
     * use.
     */
    private val oldApkName by lazy {
        AppUtils.getAppVersionName(context) + ".apk"
    }

    fun setContext(context: Context): UpdateManager {
        // Compares by identity. Passing the same context again keeps the cached dialog; the first
        // call skips the check because nothing is assigned yet.
        if (this::context.isInitialized && this.context !== context) updateDialog = null
        this.context = context
        return this
    }

    fun apkUrl(apkUrl: String): UpdateManager {
        this.versionInfo.apk = apkUrl
        return this
    }

    fun updateContent(content: String): UpdateManager {
        // Turns literal backslash-n pairs, as they arrive in escaped text, into real line breaks,
        // so "Fix\\nSpeed" shows on two lines.
        this.versionInfo.content = content.replace("\\n", "\n")
        return this
    }

    fun updateVersionName(version: String): UpdateManager {
        this.versionInfo.versionName = version
        return this
    }

    fun updateVersionCode(version: Int): UpdateManager {
        this.versionInfo.versionCode = version
        return this
    }

    fun show() {
        val versionCode = AppUtils.getAppVersionCode(context)
        // Only a strictly higher target code opens the dialog: installed 12 with target 13 shows
        // it, while target 12 does nothing.
        if (versionCode < versionInfo.versionCode)
            showUpdateDialog()
    }

    private fun showUpdateDialog() {
        // A second show() while the dialog is visible is ignored, so listeners are not rebuilt.
        if (updateDialog?.isShowing == true) return
        if (updateDialog == null) {
            updateDialog = UpdateDialog(context).apply {
                binding!!.tvUpdateInfo.text = versionInfo.content
                binding!!.cancel.setOnClickListener { updateDialog?.dismiss() }
                binding!!.update.setOnClickListener { updateApk() }
            }
        }
        // Refreshed on every show because the content may have changed since the dialog was first
        // built.
        updateDialog?.binding?.tvUpdateInfo?.text = versionInfo.content
        updateDialog?.show()
    }

    /**
     * Creates the download folder as a side effect. Only the final "<versionName>.apk" counts, so
     * a leftover ".apk.download" file triggers a fresh download.
     */
    private fun checkIsHaveNewAPK(): Boolean {
        val file = File(downLoadPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileAPK = File(downLoadPath, versionInfo.versionName + ".apk")
        return fileAPK.exists()
    }

    private fun delOldApk() {
        val fileAPK = File(downLoadPath, oldApkName)
        if (fileAPK.exists()) {
            fileAPK.delete()
        }
    }

    private fun delDownloadStatusFile() {
        val fileAPK = File(downLoadPath, versionInfo.versionName + ".apk.download")
        if (fileAPK.exists()) {
            fileAPK.delete()
        }
    }

    /**
     * The buttons are swapped for the progress bar before the thread starts, so the update button
     * cannot start a second download.
     */
    private fun downloadApk() {
        //下载文件到本地
        updateDialog!!.binding!!.npb.visibility = View.VISIBLE
        updateDialog!!.binding!!.btnLayout.visibility = View.GONE
        Thread {
            try {
                val startTime = System.currentTimeMillis()
                Log.i(TAG, "startTime=$startTime")
                //构造URL
                val myURL = URL(versionInfo.apk)
                //打开连接
                val conn = myURL.openConnection()
                conn.connect()
                //打开输入流
                val `is` = conn.getInputStream()
                //获得长度
                val fileSize = conn.getContentLength()
                Log.i(TAG, "总大小=$fileSize")

                // A positive length is required because progress divides by it; a server reporting
                // -1 (unknown length) aborts into the catch block.
                if (fileSize <= 0) {
                    throw RuntimeException("无法获知文件大小 ")
                }
                if (`is` == null) {
                    throw RuntimeException("stream is null")
                }
                // 创建文件夹
                val file = File(downLoadPath)
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Data is written under a temporary name, so an interrupted transfer never leaves
                // a file that checkIsHaveNewAPK would accept. The stream truncates any earlier
                // partial file.
                val fos = FileOutputStream(
                    downLoadPath + "/" + versionInfo.versionName + ".apk.download"
                )
                val buf = ByteArray(1024)
                var downLoadFileSize = 0
                do {
                    val numread = `is`.read(buf)
                    if (numread == -1) {
                        break
                    }
                    fos.write(buf, 0, numread)
                    downLoadFileSize += numread

                    Log.i(TAG, "downLoadFileSize=$downLoadFileSize")
                    Log.i(TAG, "fileSize=$fileSize")
                    Log.i(TAG, "download downLoadFileSize=${(downLoadFileSize * 100f / fileSize).toInt()}")
                    // Percentage of bytes received: 512000 of 1024000 gives 50.
                    updateDialog!!.binding!!.npb.progress = (downLoadFileSize * 100f / fileSize).toInt()
                } while (true)
                fos.close()
                // Only after the stream is fully written does the APK get its final name, which
                // later runs treat as complete.
                ToolUtil.copyFile(
                    downLoadPath + "/" + versionInfo.versionName + ".apk.download",
                    downLoadPath + "/" + versionInfo.versionName + ".apk"
                )
                delDownloadStatusFile()
                // Removes the installed version's APK, for example "1.2.0.apk" before installing
                // "1.3.0.apk".
                delOldApk()
                val fileAPK = File(downLoadPath, versionInfo.versionName + ".apk")
                installApk(context, fileAPK)
                Log.i(TAG, "download success")
                Log.i(TAG, "totalTime=${System.currentTimeMillis() - startTime}")
                `is`.close()
            } catch (ex: Exception) {
                Log.e(TAG, "error: " + ex.message, ex)
                // Restores the buttons on the view's UI thread so the user can retry after any
                // failure.
                updateDialog?.binding?.root?.post {
                    updateDialog?.binding?.npb?.visibility = View.GONE
                    updateDialog?.binding?.btnLayout?.visibility = View.VISIBLE
                }
            }
        }.start()
    }

    /**
     * From Android N, plain file URIs cannot be shared, so a content URI with authority
     * "<packageName>.fileprovider" is used. That provider must be declared and must cover
     * downLoadPath. NEW_TASK lets a non-activity context start the installer.
     */
    private fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //给目标文件临时授权
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val contentUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider", file
            )
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Below Android M no runtime permission is needed. Up to Q it asks for WRITE_EXTERNAL_STORAGE,
     * and from R for MANAGE_EXTERNAL_STORAGE. The request runs only when that permission is
     * missing.
     */
    private fun updateApk() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以下直接写sd卡
            if (checkIsHaveNewAPK()) {
                val fileAPK = File(
                    downLoadPath, versionInfo.versionName + ".apk"
                )
                installApk(context, fileAPK)
            } else {
                downloadApk()
            }
        } else {
            val permission: Array<String> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            val permissionList = ArrayList<String>()
            permission.forEach {
                if (ContextCompat.checkSelfPermission(context, it)
                    != PackageManager.PERMISSION_GRANTED
                ) permissionList.add(it)
            }
            if (permissionList.size > 0) {
                XXPermissions.with(context).permission(permission)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // A partial grant, where all is false, is handled the same way as a
                            // refusal.
                            if (all) {
                                if (checkIsHaveNewAPK()) {
                                    val fileAPK = File(
                                        downLoadPath, versionInfo.versionName + ".apk"
                                    )
                                    installApk(context, fileAPK)
                                } else {
                                    downloadApk()
                                }
                            } else {
                                ToastUtils.showShort("您拒绝了相关权限")
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            ToastUtils.showShort("您拒绝了相关权限")
                        }
                    })
            } else {
                if (checkIsHaveNewAPK()) {
                    val fileAPK =
                        File(downLoadPath, versionInfo.versionName + ".apk")
                    installApk(context, fileAPK)
                } else {
                    downloadApk()
                }
            }
        }
    }

    companion object {
        const val TAG = "zmc-UpdateManager"
        const val TIPS = "请授权访问存储空间权限，否则App无法更新"

        /**
         * Public and mutable, so callers can replace or clear the shared object.
         */
        var updateManager: UpdateManager? = null

        /**
         * Creates the manager on first access and returns that same object on later calls.
         */
        val instance: UpdateManager?
            get() {
                if (updateManager == null)
                    updateManager = UpdateManager()
                return updateManager
            }
    }

}
