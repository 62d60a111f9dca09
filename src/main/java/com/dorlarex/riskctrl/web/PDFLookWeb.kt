/*
 * Shows a PDF in a bottom sheet dialog and lets the user save a copy. show stores the file,
 * initView loads it into the reader, the "另存为" action opens the system create-document picker, and
 * onActivityResult copies the bytes to the chosen Uri; onDestroyView deletes the file.
 */
package com.dorlarex.riskctrl.web

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.databinding.PdfLookBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import java.io.File
import java.io.FileInputStream

/**
 * Description:PDF查看
 */


class PDFLookWeb: BaseBottomToUpExtendedFragmentDialog<PdfLookBinding>() {
    /**
     * Request code matching the picker result to the copy branch below.
     */
    val CREATE_FILE = 2001
    /**
     * Must be assigned through show before initView reads it, or the lateinit access throws.
     */
    lateinit var pdfFile:File

    override var title = "文档查看"
    override fun initArgs() {}
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): PdfLookBinding {
        return PdfLookBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        binding.pdfreader.initWithFile(pdfFile)
        setRightAction {
            "另存为" to {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_TITLE, "新建立文件.pdf")
                startActivityForResult(intent, CREATE_FILE)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CREATE_FILE ->{
                if (resultCode == RESULT_OK){
                    val inputStream = FileInputStream(pdfFile)
                    val outputStream = requireContext().contentResolver.openOutputStream(data?.data!!)
                    val buffer = ByteArray(8192)
                    var bytesRead = inputStream.read(buffer)
                    // read returns -1 at end of file; only bytesRead bytes of each 8192-byte chunk
                    // are written.
                    while (bytesRead != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                        bytesRead = inputStream.read(buffer)
                    }
                    inputStream.close()
                    outputStream?.close()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The file is removed once the view goes away, so callers should pass a file they no
        // longer need.
        pdfFile.delete()
    }

    fun show(manager:FragmentManager, tag:String?, pdfFile:File){
        super.show(manager, tag)
        this.pdfFile = pdfFile
    }
}
