/*
 * Shows a QR code for either company sign-in or expert evaluation, depending on the KIND extra.
 * initView calls initQR, which composes a payload from the SERINO extra. For EXPERT the payload
 * also carries a timestamp 12 hours ahead. initQR AES-encrypts that payload with AESUtil into a
 * URL under Config.host, then renders it asynchronously into binding.qr. Callers should build the
 * Intent through newIntent so that both extras are present.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.evaluation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater

import coil.load

import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer
import com.github.sumimakito.awesomeqr.RenderResult
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.color.Color
import com.github.sumimakito.awesomeqr.option.logo.Logo
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskctrl.databinding.EvaluationControllerBinding

import java.util.Calendar

class EvaluationActivity : BaseWIthTitleActivity<EvaluationControllerBinding>() {
    /**
     * 企业签到 or 专家评价
     */
    enum class Kind {COMPANY, EXPERT }

    /**
     * The extra is read on first use. checkNotNull throws if the KIND extra is missing, and the
     * cast throws if it is not a Kind.
     */
    private val kind by lazy { checkNotNull(intent.getSerializableExtra(ARGS_KIND)) as Kind }

    override fun getToolbarTitle(): String {
        return if (kind == Kind.COMPANY) "企业签到" else "专家评价"
    }

    override fun createBinding(inflater: LayoutInflater): EvaluationControllerBinding {
        return EvaluationControllerBinding.inflate(inflater)
    }

    fun initQR() {

        val color = Color().apply {
            light =  0xFFFFFFFF.toInt()
            dark  =  0xFF000000.toInt()
            background = resources.getColor(com.dorlarex.app.lfy.R.color.md_grey_50_75)
            auto  = false
        }

        // 当前时间 + 12小时

        var ss = System.currentTimeMillis()

        // Adds 43,200,000 ms. For example, 14:00:00 becomes 02:00:00, and Calendar rolls the date
        // to the next day.
        ss +=  12 * 3600 * 1000L


        val canl = Calendar.getInstance()
        canl.timeInMillis = ss
        val year = canl.year
        // One is added to the month, and %02d pads single digits, so a month value of 0 prints as
        // "01". The hour uses HOUR_OF_DAY, so it is 24-hour.
        val month = String.format("%02d", canl.month + 1)
        val day = String.format("%02d", canl.dayOfMonth)
        val hour = String.format("%02d", canl.get(Calendar.HOUR_OF_DAY))
        val min = String.format("%02d", canl.get(Calendar.MINUTE))
        val sec = String.format("%02d", canl.get(Calendar.SECOND))

        // Produces the form yyyy-MM-dd HH:mm:ss, for example "…-05-07 02:00:00".
        val d = "$year-$month-$day $hour:$min:$sec"

        val rd = RenderOption().apply {
            /**
             * 专家评价二维码的组成是由SERINO + “&” + 上面的时间, 企业签到只有SERINO
             */
            content =  if(kind == Kind.EXPERT) {
                // If SERINO is absent, the default -1 gives the payload "-1&<time>".
                val s = intent.getLongExtra(ARGS_SERINO, -1)
                s.toString() + "&" + d
            } else {
                val s = intent.getLongExtra(ARGS_SERINO, -1)
                s.toString()
            }
            val host = Config.host
            val evorcom = if (kind == Kind.EXPERT) "evaluate" else "comSignIn"
            // Replaces the plaintext payload with a URL whose path is "evaluate" or "comSignIn".
            // The encrypted payload goes in the param query value.
            content = "${host}riskcontrol/${evorcom}/#/?param=${AESUtil.encrypt(content ?: "")}"
            // The image is 800 px square with a 20 px border.
            size = 800

            borderWidth = 20

            patternScale =  1.0f
            roundedPatterns = false
            clearBorder = false

            setColor(color)

            // The cast throws if ic_qr_1 is not a BitmapDrawable. The logo takes 0.1 of the QR
            // size.
            setLogo(Logo((resources.getDrawable(com.dorlarex.riskctrl.R.drawable.ic_qr_1 )as (BitmapDrawable)).bitmap, 0.1f, borderWidth = 1))
        }

        // Only a non-null bitmap is loaded into the view. Exceptions are printed and leave the
        // view unchanged.
        AwesomeQrRenderer.renderAsync(renderOptions = rd, resultCallback = { result ->
            if (result.bitmap != null) {
                binding.qr.load(result.bitmap!!)
            } else if (result.type == RenderResult.OutputType.GIF) {
            }
        }, exceptionCallback = {
            it.printStackTrace()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initQR()
        binding.tip.text = if(kind == Kind.EXPERT) "请扫描二维码进行评价" else "请各企业相关参会人员扫描二维码进行线下签到"
    }

    companion object {

        const val ARGS_KIND = "KIND"
        const val ARGS_SERINO = "SERINO"

        /**
         * The enum goes in as a Serializable, which matches the getSerializableExtra read in kind.
         */
        fun newIntent(
            context: Context,
            kind: Kind,
            seriNo: Long
        ) = Intent(context, EvaluationActivity::class.java)
            .putExtra(ARGS_KIND, kind)
            .putExtra(ARGS_SERINO, seriNo)
    }
}
