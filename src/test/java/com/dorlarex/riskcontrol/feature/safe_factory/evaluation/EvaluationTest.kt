/*
 * Opens the expert-evaluation page for task 6001, reads the QR code it draws and checks the link
 * inside it. The drawn image is rendered to pixels and decoded with ZXing. The link must start
 * with the evaluate path under Config.host. The text after that path is decrypted with AESUtil to
 * the task id and a timestamp.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.evaluation

import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.Backend

/**
 * Native graphics makes the drawn QR bitmap hold real pixels that ZXing can decode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EvaluationTest {
    companion object {
        /**
         * The backend is started once for the whole class and not reset, since this test only
         * reads from it.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /** J45: the expert-evaluation page shows a QR code of the evaluation link for the task and a time. */
    @Test
    fun expertEvaluationCodeCarriesTheTaskLink() {
        // The EXPERT kind with task id 6001 decides what the code carries.
        val activity = Robolectric.buildActivity(EvaluationActivity::class.java,
            EvaluationActivity.newIntent(app, EvaluationActivity.Kind.EXPERT, 6001)).setup().get()
        // the placeholder until the code is drawn
        awaitUntil("the code") { activity.binding.qr.drawable is BitmapDrawable }
        // Renders the drawable at 800 by 800 and reads every pixel row by row into the array ZXing
        // takes.
        val bitmap = activity.binding.qr.drawable.toBitmap(800, 800)
        val pixels = IntArray(800 * 800)
        bitmap.getPixels(pixels, 0, 800, 0, 0, 800, 800)
        val link = QRCodeReader().decode(BinaryBitmap(GlobalHistogramBinarizer(RGBLuminanceSource(800, 800, pixels)))).text
        val prefix = "${Config.host}riskcontrol/evaluate/#/?param="
        assertTrue(link, link.startsWith(prefix))
        // The param value is decrypted with the app's own key and method.
        val content = AESUtil.aesDecrypt(link.removePrefix(prefix), AESUtil.KEY)
        // The plain text must be the task id, an ampersand and a yyyy-MM-dd HH:mm:ss time, for
        // example 6001&2000-01-02 03:04:05.
        assertTrue(content, Regex("6001&\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}").matches(content))
    }
}
