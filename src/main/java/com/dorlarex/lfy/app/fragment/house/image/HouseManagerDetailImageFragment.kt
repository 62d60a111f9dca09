/*
 * Shows a house's photos in a grid and lets the user add new ones from the gallery or the camera.
 * The house model and edit flag arrive as fragment arguments and are passed to the view model,
 * which loads the existing images by id. When the view model signals an add, the fragment checks
 * that the house has been saved, then opens a photo popup. The popup's choice opens
 * PictureSelector, and the picked images are handed back to the view model for upload under the
 * house id.
 */
package com.dorlarex.lfy.app.fragment.house.image

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailImageBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.components.view.PhotoPopupWindow
import com.dorlarex.model.request.house.HouseInfoModel

class HouseManagerDetailImageFragment : BaseViewModelFragment<FragmentHouseManagerDetailImageBinding, HouseManagerDetailImageViewModel>(), PhotoPopupWindow.OnItemClickListener {

    private var isEdit = false

    private lateinit var houseInfoModel: HouseInfoModel

    companion object{
        /**
         * Arguments are only attached when args is non-null, so a null model also drops the isEdit
         * flag and leaves the fragment with no arguments.
         */
        fun createFragment(args: HouseInfoModel?, isEdit: Boolean): HouseManagerDetailImageFragment {
            val fragment = HouseManagerDetailImageFragment()
            if (args != null) {
                val bundle = Bundle()
                bundle.putSerializable("bean", args)
                bundle.putBoolean("isEdit", isEdit)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun createViewModel(): HouseManagerDetailImageViewModel {
        return HouseManagerDetailImageViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_detail_image
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        arguments?.run {
            // houseInfoModel is only assigned here, yet the add observer and the upload callback
            // read it, so the fragment must be created with a non-null model.
            houseInfoModel = this.getSerializable("bean") as HouseInfoModel
            isEdit = getBoolean("isEdit", false)
            // The flag is set on the view model and also on its adapter, because the view model's
            // init block already gave the adapter its default of true.
            viewModel.isEdit = isEdit
            viewModel.adapter.isEdit = isEdit
            viewModel.initLayoutManager(requireContext())
            // A house with no image ids gives an empty list, and loadData returns early on that
            // without making any requests.
            viewModel.loadData(houseInfoModel.houseBasicInfo?.imageId?: emptyList())
        }
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.addFileEvent.observe(this) {
            // Uploads are filed under houseId, so a null or empty id stops here with a toast
            // asking the user to save the basic house info first.
            if (TextUtils.isEmpty(houseInfoModel.houseBasicInfo?.houseId)){
                ToastUtils.show("请先保存房屋基本信息")
                return@observe
            }
            // A new popup is built for each add event and kept in popWindow so setOnItemClick can
            // dismiss it later.
            popWindow = PhotoPopupWindow(activity)
            popWindow!!.setOnItemClickListener(this)
            popWindow!!.showPopUpWindow(requireActivity().window)
        }
        viewModel.previewEvent.observe(this) {

        }
    }

    private var popWindow: PhotoPopupWindow? = null
    /**
     * 弹窗popWindowPhoto条目回调
     */
    override fun setOnItemClick(v: View) {
        // The gallery path allows exactly one image and hides the camera tile, and the camera path
        // takes one shot; both compress the image and report to resultCallbackListener.
        when(v.id) {
            R.id.tv_album -> { //相册
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(resultCallbackListener)
            }
            R.id.tv_camera -> {
                PictureSelector.create(this@HouseManagerDetailImageFragment)
                    .openCamera(SelectMimeType.ofImage())
                    .setCameraInterceptListener(MeOnCameraInterceptListener(requireContext(), true))
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(resultCallbackListener)
            }
            R.id.tv_cancel -> {
                //关闭底部弹窗
                popWindow?.run {
                    dismiss()
                }
            }
        }
        // Whatever item was tapped, the popup is closed here if it is still showing; the cancel
        // branch has already dismissed it.
        if (popWindow != null && popWindow!!.isShowing) {
            popWindow!!.dismiss()
        }
    }

    /**
     * 选择图片后上传
     */
    var resultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.run {
                // The non-null assertion relies on the houseId check made before the popup opened.
                viewModel.upload(requireContext(), houseInfoModel.houseBasicInfo?.houseId!!, this)
            }
        }

        override fun onCancel() {
        }
    }
}
