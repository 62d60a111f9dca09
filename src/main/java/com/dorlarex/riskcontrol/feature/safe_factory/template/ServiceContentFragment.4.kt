package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskctrl.databinding.ServiceContentControllerBinding

/**
 * Fragment that shows, per photo category, how many photos were picked; which categories it
 * handles depends on serviceModel ("1" to "6").
 */
class ServiceContentFragment : Fragment() {
    // View Binding 绑定实例
    private lateinit var binding: ServiceContentControllerBinding
    /**
     * Must be assigned before any image-selection result arrives, or reading it in the result
     * callback throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceModel: String

    // 选择图片的 ActivityResultLauncher，返回后显示对应图片项的照片数量
    private val startImageSelectForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                // A result without the "imageKind" extra is ignored.
                val imageKind = data.getStringExtra("imageKind")
                imageKind?.let {
                    // 在 List 中查找匹配项
                    var matchedItem = getGeneralBean().riskDcodeList!!.firstOrNull { it.codeEname == imageKind }
                    // Only the category/view pairs listed under the current serviceModel are
                    // updated; a result for any other imageKind, or a serviceModel outside "1" to
                    // "6", changes nothing.
                    when (serviceModel) {
                        "1" -> {
                            when (imageKind) {
                                // Branches compare imageKind against the first element of each
                                // SafeFactory pair, so the caller must put that same value into
                                // the "imageKind" extra.
                                SafeFactory.imageKinds_Content.first -> {
                                    var picPhoto = ""
                                    // An empty or null configs list leaves picPhoto as "", which
                                    // clears the field instead of showing "有0张照片".
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            // With three configs this yields "有3张照片"; the text is
                                            // the count only, not the photo URLs.
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    // setText replaces the field's whole content, so each return
                                    // shows the latest count, not a running total.
                                    binding.trainContentUrl.setText(
                                        picPhoto
                                    )
                                }

                                SafeFactory.imageKinds_Other.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceOtherUrl.setText(
                                        picPhoto
                                    )
                                }

                                // The scene category exists under every serviceModel and always
                                // writes to sceneUrl.
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        "2" -> {
                            when (imageKind) {
                                SafeFactory.imageKinds_SafeEvaluation.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceSafeEvaluationUrl.setText(
                                        picPhoto
                                    )
                                }

                                SafeFactory.imageKinds_Risk.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.safeConditionImg.setText(
                                        picPhoto
                                    )
                                }
                                SafeFactory.imageKinds_Manager.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.safeAdminControlImg.setText(
                                        picPhoto
                                    )
                                }

                                // Same scene handling as in model "1", repeated here because the
                                // outer when only enters one model's block.
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }


                        "3" -> {
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        "4" -> {
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }
                                // Models "4", "5" and "6" have identical branches: scene goes to
                                // sceneUrl and result goes to serviceResultUrl.
                                SafeFactory.imageKinds_Result.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceResultUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                        "5" -> {
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }
                                SafeFactory.imageKinds_Result.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceResultUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        "6" -> {
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }
                                SafeFactory.imageKinds_Result.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceResultUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
