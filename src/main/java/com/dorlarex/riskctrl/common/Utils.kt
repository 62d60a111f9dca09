package com.dorlarex.riskctrl.common

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.dorlarex.riskctrl.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val PDF_EXTENSION = ".pdf"
const val XLSX_EXTENSION = ".xlsx"
const val DOCX_EXTENSION = ".docx"
private const val PHOTO_EXTENSION = ".riskcache"
private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"

private val TAG = "dev-test"

fun dp2px(context: Context, dp: Int): Int {
    // The argument is passed on as a dimension resource id, not a dp count, and the pixel size of
    // that resource is returned.
    return context.resources.getDimensionPixelSize(dp)
}

fun base64ToFile(base64: String, file: File): Uri {
    val fos = FileOutputStream(file)
    val buffer: ByteArray = Base64.decode(base64, Base64.DEFAULT)
    fos.write(buffer)
    fos.close()
    return Uri.fromFile(file)
}

/**
 * 用于保存照片的
 */
fun getOutputDirectoryForImages(context: Context): File {
    val appContext = context.applicationContext
    val mediaDir = context.externalCacheDirs.firstOrNull()?.let {
        File(
            it,
            appContext.resources.getString(R.string.app_name) + File.separator + "image"
        ).apply { mkdirs() }
    }
    // Falls back to the internal cache when no external cache volume exists or the external
    // directory could not be created.
    return if (mediaDir != null && mediaDir.exists()) mediaDir else File(appContext.cacheDir, "image").apply { mkdirs() }
}

/**
 * 用于保存文件的，最终返回外部文件目录
 */
fun getOutputDirectoryForFiles(context: Context): File {
    val appContext = context.applicationContext
    val mediaDir = context.externalCacheDirs.firstOrNull()?.let {
        File(
            it,
            appContext.resources.getString(R.string.app_name) + File.separator + "files"
        ).apply { mkdirs() }
    }
    // Whichever cache directory is created above, the value returned is always the app's external
    // files directory, and the non-null assertion throws when external storage is unavailable.
    return (if (mediaDir != null && mediaDir.exists()) mediaDir else File(appContext.cacheDir, "files").apply { mkdirs() })
        .let { context.getExternalFilesDir(null)!! }
}

/**
 * 创建照片文件
 */
fun createFileForImages(baseFolder: File): File {
    // The name has millisecond precision, so two files created in the same millisecond in one
    // folder get the same name.
    val sdf = SimpleDateFormat(FILENAME, Locale.CHINA)
    val timeStamp = sdf.format(System.currentTimeMillis())
    return File(baseFolder, timeStamp + PHOTO_EXTENSION)
}

/**
 * 创建文件
 */
fun createPdfFileForFiles(baseFolder: File): File {
    val sdf = SimpleDateFormat(FILENAME, Locale.CHINA)
    val timeStamp = sdf.format(System.currentTimeMillis())
    return File(baseFolder, timeStamp + PDF_EXTENSION)
}

/**
 * 创建文件
 */
fun createXlsxFileForFiles(baseFolder: File): File {
    val sdf = SimpleDateFormat(FILENAME, Locale.CHINA)
    val timeStamp = sdf.format(System.currentTimeMillis())
    return File(baseFolder, timeStamp + XLSX_EXTENSION)
}

/**
 * 创建文件
 */
fun createDocxFileForFiles(baseFolder: File): File {
    val sdf = SimpleDateFormat(FILENAME, Locale.CHINA)
    val timeStamp = sdf.format(System.currentTimeMillis())
    return File(baseFolder, timeStamp + DOCX_EXTENSION)
}

/**
 * 获取yyyy-MM-dd格式的系统日期
 */
fun getCurrentDate(): String {
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)
    // Calendar.MONTH counts from zero, so one is added; for example MONTH 0 and day 7 give "01"
    // and "07".
    val monthS = "%02d".format(month + 1)
    val dayS = "%02d".format(day)
    return "$year-$monthS-$dayS"
}

/**
 * Uses the system display metrics rather than a context, and truncates the result; 1.5 px becomes
 * 1.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Context.screenWidth: Int
    get() {
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point.x
    }

val View.screenWidth: Int
    get() {
        val wm = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point.x
    }

fun View.setScale(scale: Float) {
    this.scaleX = scale
    this.scaleY = scale
}

fun getValueAnimator(
    forward: Boolean = true,
    duration: Long,
    interpolator: TimeInterpolator,
    updateListener: (Float) -> Unit,
): ValueAnimator {
    // When forward is false the animation runs from 1 to 0, so the listener receives the reversed
    // progress.
    val valueAnimator =
        if (forward) ValueAnimator.ofFloat(
            0f, 1f
        ) else ValueAnimator.ofFloat(
            1f, 0f
        )
    valueAnimator.addUpdateListener {
        val value = it.animatedValue as Float
        updateListener.invoke(value)
    }

    valueAnimator.duration = duration
    valueAnimator.interpolator = interpolator
    return valueAnimator
}

fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
    // A ratio of 0 returns color1 and a ratio of 1 returns color2; each channel is interpolated
    // linearly and then truncated.
    val inverseRatio = 1f - ratio
    val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
    val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
    val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
    val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
}

fun String.dateSubstring(): String {
    // Keeps the first ten characters, for example "2023-05-01 12:30:00" becomes "2023-05-01";
    // strings of ten characters or fewer come back unchanged.
    return if (this.isEmpty() || this.length <= 10) this else {
        return this.substring(0, 10)
    }
}

fun String?.dateFormat(): String {
    // Null and empty both give "", so callers can bind the result straight to text.
    return if (this.isNullOrEmpty()) "" else this.dateSubstring()
}

fun getTAG(): String {
    return TAG
}

/** The same download, called on the activity. */
@JvmName("downloadFileOf")
fun FragmentActivity.downloadFile(url: String, file: File, block: () -> Unit) = downloadFile(this, url, file, block)

//下载文件
fun downloadFile(context: FragmentActivity, url: String, file: File, block: () -> Unit) {
    LoadingDialog(context, context, "下载中...") {
        Thread {
            try {
                val `is` : InputStream
                var fileSize = 0
                var downLoadFileSize = 0

                val startTime = System.currentTimeMillis()
                Log.i(TAG, "startTime=$startTime")
                //组构URL
                val myURL = URL(url)
                //打开连接
                val conn = myURL.openConnection()
                conn.connect()
                //打开输入流
                `is` = conn.getInputStream()
                //获得文件总大小
                fileSize = conn.getContentLength()//根据响应获取文件大小
                Log.i(TAG, "总大小=$fileSize")
                // A zero or negative Content-Length aborts the download here, so a server that
                // omits the length or streams chunked output is treated as a failure before the
                // file is opened.
                if (fileSize <= 0) throw RuntimeException("无法获知文件大小 ")
                if (`is` == null) throw RuntimeException("stream is null")

                //把数据存入路径+文件名
                val fos = FileOutputStream(file)
                val buf = ByteArray(1024)

                var numread = 0
                // Each read may return fewer than 1024 bytes, so only numread bytes are written;
                // the loop ends when read returns -1.
                while (`is`.read(buf).also { numread = it } != -1) {
                    fos.write(buf, 0, numread)
                    downLoadFileSize += numread
                }
                fos.close()
                Log.i(TAG, "download success")
                //totalTime是整个过程花费的时间
                val totalTime = System.currentTimeMillis() - startTime
                Log.i(TAG, "totalTime=$totalTime")

                `is`.close()

                // Called on the worker thread after both streams are closed, so any UI work inside
                // block must switch to the main thread itself.
                block()

            } catch (ex : Exception) {
                Log.e(TAG, "error: " + ex.message, ex);
            } finally {
                // Runs on the worker thread whether the download succeeds or fails, so the loading
                // dialog always closes; an exception is only logged, and block is never called
                // after a failure.
                it.dismiss()
            }
        }.start()
    }.showLoading()
}
