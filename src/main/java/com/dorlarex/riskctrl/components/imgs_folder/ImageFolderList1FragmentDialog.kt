/*
 * Shows a bottom-up dialog that lists image categories, giving each row its name and image count,
 * plus a label counting how many distinct categories hold at least one image. Callers open it
 * through the custom show overload, which stores provider lambdas. initView reads the category
 * list from those providers, fills exitsForNeed and binds LinearAdapter. Tapping a row opens
 * ReportSelectImgOtherFragmentDialog for that category. Its updateData callback redraws the row
 * and adds or removes the category name in exitsForNeed, so the label stays in step.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.databinding.DialogImageFolder1Binding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.LineDividerItemDecoration
import java.util.concurrent.TimeUnit

class ImageFolderList1FragmentDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageFolder1Binding>() {
    override var title: String = "影像资料"
    /**
     * These providers are set only by the show overload below. initView calls them, so reading one
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var getAddressDetail: () -> String
    private lateinit var getDate: () -> String
    private lateinit var getHaveRemark: () -> Boolean
    lateinit var getRiskDcodeList: () -> List<RiskDcode>
    lateinit var getRiskNo: () -> String

    override fun initArgs() {
    }

    // Names of the categories that already have at least one image
    val exitsForNeed = mutableSetOf<String>()

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        binding.tip.setText("至少上传五类照片, 其中大门照必传")
        this.getRiskDcodeList()
            .forEach {
                // Comparing with false treats a null configList or configs the same as an empty
                // one, so only categories with one or more images are added.
                if (it.configList?.configs?.isNullOrEmpty() == false) {
                    // The set is keyed by codeCname, so two entries that share a name count once
                    // in the label.
                    this.exitsForNeed.add(it.codeCname)
                }
            }
        // Example: three categories holding 2, 0 and 1 images give a count of 2.
        binding.info.setText("(已选择${exitsForNeed.size}项)")


        galleryAdapter = LinearAdapter(getRiskDcodeList())

        binding.recyclerView.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(requireContext())

            adapter = galleryAdapter
            addItemDecoration(
                LineDividerItemDecoration(
                    this.resources.getDrawable(R.drawable.divider_1)
                )
            )

            // The tapped RiskDcode is handed to the child dialog through getData. A tap on the
            // gate-photo category turns isBigPhoto on.
            galleryAdapter.itemListener = { it ->

                ReportSelectImgOtherFragmentDialog.newInstance(
                    isBigPhoto = it.codeCname == "大门照",
                    isHaveRemark = getHaveRemark(),
                    address = getAddressDetail()
                )
                    .show(
                        childFragmentManager, "ReportSelectImgFragmentDialog",
                        getData = {
                            it
                        },
                        getRiskNo = {
                            getRiskNo()
                        },
                        updateData = {
                            galleryAdapter.update(getRiskDcodeList().indexOf(it))
                            if (it.configList?.configs?.isNullOrEmpty() == false) {
                                this@ImageFolderList1FragmentDialog.exitsForNeed.add(it.codeCname)

                            } else {
                                this@ImageFolderList1FragmentDialog.exitsForNeed.remove(it.codeCname)

                            }
                            binding.info.setText("(已选择${exitsForNeed.size}项)")


                        }
                    )
            }
        }
    }

    class LinearAdapter(var riskDcodeList: List<RiskDcode>) : RecyclerView.Adapter<LinearAdapter.LinearVM>() {
        class LinearVM(view: View) : RecyclerView.ViewHolder(view) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM {
            val binding = parent.inflate(R.layout.item_linear)
            return LinearVM(binding)
        }

        var itemListener: ((RiskDcode) -> Unit)? = null

        @SuppressLint("CheckResult")
        override fun onBindViewHolder(holder: LinearVM, position: Int) {

            // The explicit null check is needed because a null configList makes the safe-call
            // chain yield null, and null compared with true is false. In either case an empty
            // category shows its count in the error colour.
            if (riskDcodeList[position].configList == null || riskDcodeList[position].configList?.configs?.isNullOrEmpty() == true) {
                val textView = holder.itemView.findViewById<TextView>(R.id.image_num)
                textView.setTextColor(
                    MyApp.appContext.getResources().getColor(R.color.colorError)
                )

            } else {
                val textView = holder.itemView.findViewById<TextView>(R.id.image_num)
                textView.setTextColor(
                    MyApp.appContext.getResources().getColor(R.color.colorSecondaryText)
                )


            }



            holder.itemView.findViewById<TextView>(R.id.title).text = riskDcodeList[position].codeCname

            if (riskDcodeList[position].codeCname == "大门照")
                // The count falls back to 0 when configList or configs is null. The gate-photo row
                // gets a prefix that marks it as required.
                holder.itemView.findViewById<TextView>(R.id.image_num).setText("(必选) ${riskDcodeList[position].configList?.configs?.size ?: 0}张")
            else
                holder.itemView.findViewById<TextView>(R.id.image_num).setText("${riskDcodeList[position].configList?.configs?.size ?: 0}张")


            // throttleFirst lets the first click through and drops further clicks for one second,
            // so a quick double tap opens only one child dialog.
            holder.itemView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    itemListener?.invoke(riskDcodeList[position])
                }


        }

        override fun getItemCount(): Int {
            return riskDcodeList.size
        }

        /**
         * Redraws one row after its RiskDcode has changed in place. The list reference itself is
         * not replaced.
         */
        fun update(position: Int) {
            this.notifyItemChanged(position)
        }
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageFolder1Binding {
        return DialogImageFolder1Binding.inflate(inflater, container, false)
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        getAddressDetail: () -> String,
        getDate: () -> String, getRiskNo: () -> String,
        getRiskDcodeList: () -> List<RiskDcode>,
        getHaveRemark: () -> Boolean

    ) {
        // show is called first and the providers are assigned right after it. They must be in
        // place before the dialog's view is created, because initView reads them.
        show(manager, tag)
        this.getRiskDcodeList = getRiskDcodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
        this.getHaveRemark = getHaveRemark
    }

    /**
     * Assigned in initView. The child dialog's updateData callback reaches rows through it.
     */
    lateinit var galleryAdapter: LinearAdapter
}
