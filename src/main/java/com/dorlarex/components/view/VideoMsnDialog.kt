/*
 * Shows an incoming video call prompt whose title and accept/refuse actions are set through
 * chained setters, then shown with showDialog. onCreate copies the title into the inflated layout
 * and wires each button to run its callback before dismissing.
 */
package com.dorlarex.components.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dorlarex.components.R
import com.dorlarex.components.databinding.DialogVideoMsnBinding

/**
 * 视频通话弹出框
 */
class VideoMsnDialog : Dialog {

    private var roomTitle: String =""

    private lateinit var mBinding: DialogVideoMsnBinding
    /**
     * Lateinit, so tapping a button before its setter was called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var acceptClick: () -> Unit
    private lateinit var refuseClick: () -> Unit

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, R.style.DialogCenterTheme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_msn, null, false)
        mBinding.tvUpdateTitle.text = roomTitle
        mBinding.btnUpdateCancel.setOnClickListener {
            refuseClick()
            dismiss()
        }
        mBinding.btnUpdateSure.setOnClickListener {
            acceptClick()
            dismiss()
        }
        setContentView(mBinding.root)
    }

    fun setTitleName(roomName: String): VideoMsnDialog {
        // Read only by onCreate, so a title set after the dialog was first created is never shown;
        // the room name gets a fixed suffix.
        roomTitle = roomName +"向您发起视频通话"
        return this
    }

    fun onAcceptClick(acceptClick: () -> Unit): VideoMsnDialog {
        this.acceptClick = acceptClick
        return this
    }

    fun onRefuseClick(refuseClick: () -> Unit): VideoMsnDialog {
        this.refuseClick = refuseClick
        return this
    }


    fun showDialog() {
        show()
    }

    fun dismissDialog() {
        dismiss()
    }
}
