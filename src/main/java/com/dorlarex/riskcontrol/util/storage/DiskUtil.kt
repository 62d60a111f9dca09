/*
 * Turns photos into compressed or watermarked JPEG files in an app cache folder. Which watermark
 * is drawn depends on mutable state held on the DiskUtil object. Callers set dataType, the
 * matching report, mContext and the address and coordinate fields before calling the suspend
 * waterMark. Types 1 to 4 build a labelled view from a report and pass it, with the photo, to
 * WaterMaskUtil. Any other type draws the date and address straight onto an EXIF-rotated bitmap.
 * Each result is a new timestamp-named file from createFileForImages, never the input file.
 */
package com.dorlarex.riskcontrol.util.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.TimeUtils
import com.dorlarex.commons.utils.WaterMaskUtil
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.WatermarkOptions
import com.dorlarex.riskcontrol.util.addWatermark
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.databinding.LayoutWatermarkViewBinding

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.buffer
import okio.sink
import okio.source

/**
 * The fields are plain vars on a singleton, so every caller shares them, and a watermark call uses
 * whatever values were set last.
 */
object DiskUtil {
    private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
    private const val PHOTO_EXTENSION = ".riskcache"

    /**
     * Read by the view-based waterMark overload for the coordinate label; resetLocation clears it
     * together with address.
     */
    var longitudeAndLatitude: String = ""
    var address: String = ""
    var switch: String = "0"
    var dataType: Int = 0 // 1：riskReport2023，2：fireReport2023，3：riskReport，4：checkReport，其他：普通水印
    var riskReport2023: RiskReportMainNewDTO?=null
    var fireReport2023: QueryProfessionalFireByNoVO? = null
    var riskReport: RiskInsRiskReportVo?=null
    var checkReport: RiskCheckRequestVo? = null
    /**
     * Must be non-null before waterMark runs with dataType 1 to 4, because every one of those
     * branches dereferences it with !!.
     */
    var mContext: Context?=null

    fun resetLocation() {
        address = ""
        longitudeAndLatitude = ""
    }

    fun getOutputDirectoryForImages(): File {
        // The folder is created on each call if it is missing, so callers may write into it
        // straight away.
        val filesDir: File = File(MyApp.appContext.externalCacheDir, "image")
        filesDir.mkdirs()
        return filesDir
    }


    /**
     * 图片压缩
     */
    suspend fun compressJPG(file: File): File {
        return Compressor.compress(MyApp.appContext, file) {
            resolution(1280, 720)
            val imageSize =
                MyApp.application.preferences.imageSize().get().toLong() * 1024 //单位转换
            format(Bitmap.CompressFormat.JPEG)
            // The destination is a fresh timestamped file, so the original photo is left
            // untouched.
            destination(createFileForImages(getOutputDirectoryForImages()))
            // Compressor re-encodes in up to 10 steps until the file is at most imageSize bytes,
            // then keeps the last result if the limit is still not reached.
            size(imageSize, 10, 10)
        }
    }


    /**
     * 添加图片水印
     */
    suspend fun waterMark(file: File, date: String, address: String): File {
        var name = "风勘人员:"
        var unit = "风勘单位:远航检测"
        var client = "客户名称:"
        var view: View?=null
        // The report matching dataType must already be set, because branches 1, 3 and 4 use !! on
        // it and throw NullPointerException when it is null.
        when(dataType){
            1->{
                name += "${riskReport2023!!.baseInfo.explorer}"+"-"+riskReport2023!!.baseInfo.explorerCName
                // The short company name is used only when the flag equals "1"; any other value,
                // including null, falls back to the fixed default unit text.
                unit = "风勘单位:" + if (riskReport2023!!.baseInfo.isOurCompanyFlag == "1") riskReport2023!!.baseInfo.shortExploreComCName else "远航检测"
                client += riskReport2023!!.companyBaseInfo.insuredName
                view = getMaskViewCoroutine(mContext!!, riskReport2023!!.baseInfo.serviceScopeCName, name, unit, client)
                // Calls the non-suspend overload, which takes the address and coordinates from the
                // object fields, not from this function's parameters.
                return waterMark(mContext!!, file, view)
            }
            2->{
                // With no fire report, the watermark view carries only the labels without report
                // details.
                if (fireReport2023 == null) {
                    view = getMaskViewCoroutine(mContext!!, "", name, unit, client)
                    return waterMark(mContext!!, file, view)
                }
                    name += "${fireReport2023!!.checker}"+"-"+fireReport2023!!.checkerName
                    unit = "风勘单位:" + if (fireReport2023!!.isOurCompanyFlag == "1") fireReport2023!!.shortCheckComCName else "远航检测"
                    client += fireReport2023!!.insuredName
                    view = getMaskViewCoroutine(mContext!!, fireReport2023!!.serviceScopeCName, name, unit, client)
                    return waterMark(mContext!!, file, view)
            }
            3->{
                view = getGetMaskViewByRiskOld(mContext!!, riskReport!!)
                return waterMark(mContext!!, file, view)
            }
            4->{
                // checkReport was just asserted non-null, so getGetMaskViewByCheck takes its
                // non-null path and view!! cannot fail here.
                view = getGetMaskViewByCheck(mContext!!, checkReport!!)
                return waterMark(mContext!!, file, view!!)
            }
            else->{
                // Inside this function the address parameter shadows the address field, so this
                // branch draws the text passed in by the caller.
                val photoPath = file.absolutePath // 获取照片路径
                val bitmapDegree = getBitmapDegree(photoPath) // 获取偏移角度
                val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                val rotateBitmapByDegree = rotateBitmap(bitmap, bitmapDegree)
                // Long addresses shrink the text so the line still fits the image width: a
                // 50-character address gives 0.02 of the width, and anything up to 25 characters
                // stays at 0.04.
                val scale = if (address.length > 25) 1.0f / address.length else 0.04f
                val options = WatermarkOptions(
                    textColor = Color.RED,   // 水印文本颜色
                    textSizeToWidthRatio = scale // 水印字体大小
                )
                val bitmap1 = addWatermark(rotateBitmapByDegree, date, address, options)
                val createFileForImages = createFileForImages(getOutputDirectoryForImages())
                return bitmapToFile(bitmap1, createFileForImages)
            }
        }

    }

    fun waterMark(context: Context,file: File,view:View): File {
        // bind only works on a view inflated from layout_watermark_view, which is what both
        // mask-view builders return.
        val bingding = DataBindingUtil.bind<LayoutWatermarkViewBinding>(view)!!
        // Stamps the current time, not the capture time, together with the address and coordinate
        // fields as they stand at this call.
        bingding.time.text = TimeUtils.getNowString()
        bingding.address.text = "风勘地址:" + address
        bingding.location.text = "经纬度:" + longitudeAndLatitude
        val waterMask = WaterMaskUtil.getWaterMask(
            context, 3,
            BitmapFactory.decodeStream(FileInputStream(file)), bingding.root
        )
        val createFileForImages = createFileForImages(getOutputDirectoryForImages())
        return bitmapToFile(waterMask, createFileForImages)
    }

    /**
     * Non-suspend variant: it inflates on whatever thread calls it, unlike getMaskViewCoroutine,
     * which switches to the main dispatcher.
     */
    fun getGetMaskViewByRisk(context: Context,riskReport: RiskReportMainNewDTO):View{
        return getMaskView(
            context,
            riskReport.baseInfo.serviceScopeCName,
            "风勘人员:" + "${riskReport.baseInfo.explorer}" + "-" + riskReport.baseInfo.explorerCName,
            "风勘单位:" + if (riskReport.baseInfo.isOurCompanyFlag == "1") riskReport.baseInfo.shortExploreComCName else "远航检测",
            "客户名称:${riskReport.companyBaseInfo.insuredName}"
        )
    }

    /**
     * Returns null when there is no fire report, so callers must handle a missing view.
     */
    fun getGetMaskViewByFire2023(context: Context,fireReport: QueryProfessionalFireByNoVO?):View?{
        if (fireReport == null) {
            return null
        }
        return getMaskView(
            context,
            fireReport.serviceScopeCName,
            "风勘人员:" + "${fireReport.checker}" + "-" + fireReport.checkerName,
            "风勘单位:" + if (fireReport.isOurCompanyFlag == "1") fireReport.shortCheckComCName else "远航检测",
            "客户名称:${fireReport.insuredName}"
        )
    }

    private suspend fun getGetMaskViewByRiskOld(context: Context,riskReport: RiskInsRiskReportVo):View{
        // riskReportMainVo is nullable, and concatenating a null value into a String yields the
        // text "null" in the labels instead of throwing.
        return getMaskViewCoroutine(context,
            riskReport.serviceScopeCName,
            "风勘人员:" + riskReport.riskReportMainVo?.explorer + "-" + riskReport.riskReportMainVo?.explorerCName,
            "风勘单位:" + if (riskReport.riskReportMainVo?.isOurCompanyFlag == "1") riskReport.shortExploreComCName else "远航检测",
            "客户名称:${riskReport.riskReportMainVo?.insuredName}"
        )
    }

    /**
     * Returns null only when checkReport is null; otherwise it builds the view from
     * riskCheckMainVo.
     */
    private suspend fun getGetMaskViewByCheck(context: Context,checkReport: RiskCheckRequestVo?=null):View?{
        checkReport?.let {
            return getMaskViewCoroutine(context,
                it.serviceScopeCName,
                "风勘人员:" + "${checkReport.riskCheckMainVo.checker}" + "-" + checkReport.riskCheckMainVo.checkerName,
                "风勘单位:" + if (checkReport.riskCheckMainVo.isOurCompanyFlag == "1") checkReport.shortCheckComCName else "远航检测",
                "客户名称:${checkReport.riskCheckMainVo.insuredName}"
            )
        }
        return null
    }

    private fun getMaskView(context: Context,reportType:String="保前风勘",
                            name:String="风勘人员: 12345678-张三",unit:String = "风勘单位:远航检测",client:String ="客户名称：123456"): View {
        val bingding = DataBindingUtil.inflate<LayoutWatermarkViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_watermark_view,
            null,
            false
        )
        bingding.reportType.text = reportType
        bingding.name.text = name
        bingding.unit.text = unit
        bingding.client.text = client
        return bingding.root
    }

    suspend fun getMaskViewCoroutine(context: Context,reportType:String="保前风勘",
                            name:String="风勘人员: 12345678-张三",unit:String = "风勘单位:远航检测",client:String ="客户名称：123456"): View = withContext(Dispatchers.Main) {
        val bingding = DataBindingUtil.inflate<LayoutWatermarkViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_watermark_view,
            null,
            false
        )
        bingding.reportType.text = reportType
        bingding.name.text = name
        bingding.unit.text = unit
        bingding.client.text = client
        return@withContext bingding.root
    }

    /**
     * 判断图片需要旋转的角度，以做调整
     */
    fun getBitmapDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Flipped or transposed orientations match no case and leave the degree at 0, as does
            // a read that throws IOException.
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> degree = 0
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * 获取图片拍摄时间
     */
    fun getDateTimeImage(path: String): String {
        // Created outside the try, so an IOException while opening the file reaches the caller and
        // does not trigger the last-modified fallback.
        val ei: ExifInterface = ExifInterface(path)

        return try {
            val format = SimpleDateFormat("yyyy:MM:dd HH:mm:ss")
            // A missing date tag turns into an empty string that fails to parse, which sends
            // control to the catch block and its file-modification-time fallback.
            val date = format.parse(ei.getAttribute(ExifInterface.TAG_DATETIME) ?: "")
            val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Reformats EXIF's colon-separated date into dash-separated form, keeping the time
            // part unchanged.
            format1.format(date!!)
        } catch (e: Exception) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = File(path).lastModified()
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.time)
        }
    }

    /**
     * 旋转图片
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        var bitmap = bitmap
        // With no rotation the same instance is returned and is not recycled.
        if (degrees == 0) {
            return bitmap
        }
        val matrix = Matrix()
        // Rotates about the centre; createBitmap sizes the output to fit, so a 90-degree turn of a
        // 1280x720 photo yields 720x1280.
        matrix.setRotate(degrees.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
        val rotateBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The input bitmap is recycled once rotated, so callers must use only the returned bitmap
        // afterwards.
        bitmap.recycle()
        bitmap = rotateBitmap
        return bitmap
    }

    /**
     * 位图转文件
     */
    fun bitmapToFile(bitmap: Bitmap, file: File): File {
        val baos = ByteArrayOutputStream()
        // Encodes at full JPEG quality into memory first, then copies the bytes with okio,
        // replacing any existing content of the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        baos.toByteArray().inputStream().source().buffer().use { src -> file.sink().buffer().use { it.writeAll(src) } }
        baos.close()
        return file
    }

    fun createFileForImages(baseFolder: File): File {
        // Names have millisecond resolution, so two calls in the same millisecond produce the same
        // path, and the later write replaces the earlier file.
        return File(
            baseFolder, SimpleDateFormat(FILENAME, Locale.CHINA)
                .format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )
    }
}
