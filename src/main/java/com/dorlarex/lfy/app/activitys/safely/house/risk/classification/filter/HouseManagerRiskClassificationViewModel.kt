/*
 * Holds the filter criteria in one observable request object, which is edited through province and
 * city picker dialogs. Each picker loads a code list with queryComCode and shows the names in a
 * single-choice dialog. The chosen code and name are written into the request, and notifyChange is
 * called so the bound views refresh. Reset swaps in a new request, and submit returns the current
 * one through finishPage.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.house.risk.ClassificationRequestModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HouseManagerRiskClassificationViewModel : BaseViewModel() {

    /**
     * 查询条件实体
     */
    var requestModelObs = ObservableField<ClassificationRequestModel>(ClassificationRequestModel())

    fun onProvinceClick(view: View) {
        // Province lists need no parent, so the upper code is empty. The list is force-unwrapped,
        // so null data on a successful status throws here.
        queryComCode("idiHomeProvince", "") {
            showAlertDialog(view.context, it!!) { which ->
                if (requestModelObs.get()!!.provinceCode != it[which].code) {
                    requestModelObs.get()!!.cityCode = null
                    requestModelObs.get()!!.cityCodeName = null
                }
                requestModelObs.get()!!.provinceCode = it[which].code
                requestModelObs.get()!!.provinceCodeName = it[which].codeCname
                requestModelObs.notifyChange()
            }
        }
    }


    fun onCityClick(view: View) {
        if (requestModelObs.get()!!.provinceCode.isNullOrEmpty()) {
            showToast("请先选择省级机构")
            return
        }
        // The selected province code is passed as the upper code, so cities are requested for that
        // province.
        queryComCode("idiHomeCity", requestModelObs.get()!!.provinceCode!!) {
            showAlertDialog(view.context, it!!) { which ->
                requestModelObs.get()!!.cityCode = it[which].code
                requestModelObs.get()!!.cityCodeName = it[which].codeCname
                requestModelObs.notifyChange()
            }
        }
    }

    fun queryComCode(codeType: String, upperCode: String, success: (List<CodeTreeModel>?) -> Unit) {
        HouseManagerListModel.findComCode(codeType, upperCode).subscribeWith(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(getApplication(), true) {
            override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                // Any status other than 0 counts as a failure, and so does a null status. The
                // message falls back from errorMessage to statusText, then to an empty string.
                if (t.status?.toInt() != 0) {
                    onFail(if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(t.statusText)) t.statusText!! else "")
                    return
                }
                success(t.data)
            }
        }).apply {
            addDispose(this)
        }
    }

    private fun showAlertDialog(context: Context, list: List<CodeTreeModel>, callBack: (index: Int) -> Unit) {
        val d = AlertDialog.Builder(context)
        var item = arrayOfNulls<CharSequence>(list.size)
        for ((i, it) in list.withIndex()) {
            item[i] = it.codeCname
        }
        // The -1 means no item starts checked. A tap reports an index that matches the list order,
        // then closes the dialog.
        d.setSingleChoiceItems(item, -1) { dialog, index ->
            callBack(index)
            dialog.dismiss()
        }
        d.show()
    }

    //重置点击事件
    fun onResetClick(view: View) {
        requestModelObs.set(ClassificationRequestModel())
        requestModelObs.notifyChange()
    }

    //提交/查询点击事件
    fun onSubmitQueryClick(view: View) {
        val intent = Intent().apply {
            // The whole request object is returned under the key "resultBean" for the caller to
            // read.
            putExtras(bundleOf("resultBean" to requestModelObs.get()))
        }
        finishPage(intent)
    }

}
