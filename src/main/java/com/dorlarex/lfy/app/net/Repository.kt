/*
 * Sends each inspection-task request of this part of the app to the server and returns the
 * server's reply as a ResponseModel. Each method first builds a request body and then passes one
 * call on the inherited `service` to `executeRequest`, which runs that call and gives back its
 * result. Most methods put their string arguments into a fastjson JSONObject and turn it into a
 * body with getBody. addDevicePicture builds a multipart form around a local file instead, and
 * stagingAndSaveDeviceInfo hands its model object to the service as it is.
 */
package com.dorlarex.lfy.app.net

import com.alibaba.fastjson.JSONObject
import com.dorlarex.commons.BaseRepository
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.deviceCheck.QueryFacilityTaskInspectionItemsVO
import com.dorlarex.model.response.template.TemplateResponseModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class Repository : BaseRepository() {
    /**
     * @接口描述： 查询任务详情-设施
     *  设施巡检内容-检查项检查
     */
    suspend fun getTaskDeviceTemplate(taskId: String, houseId: String): ResponseModel<QueryFacilityTaskInspectionItemsVO> {
        // The keys set here are the field names the server receives, so renaming one changes the
        // request sent.
        val jsob = JSONObject()
        jsob["taskId"] = taskId
        jsob["houseId"] = houseId
        return executeRequest {
            service.getTaskDeviceTemplate(
                getBody(jsob)
            )
        }
    }

    /**
     * @接口描述： 查询设施类模板和设施模型
     */
    suspend fun getTaskSBHouseTemplate(
        taskId: String,
        houseId: String,
        modelCode: String
    ): ResponseModel<TemplateResponseModel> {
        val jsob = JSONObject()
        jsob["taskId"] = taskId
        jsob["houseId"] = houseId
        jsob["modelCode"] = modelCode
        return executeRequest {
            service.getTaskSBHouseTemplate(
                getBody(jsob)
            )
        }
    }

    /**
     * @接口描述： 保存设施类模板以及设施型号
     */
    suspend fun saveTaskSBHouseTemplate(
        taskId: String,
        houseId: String,
        data: TemplateResponseModel
    ): ResponseModel<Any> {
        val jsob = JSONObject()
        jsob["taskId"] = taskId
        jsob["houseId"] = houseId
        // The model object goes in whole under "data", so fastjson writes it as a nested object
        // when the body is serialized.
        jsob["data"] = data

        return executeRequest {
            service.saveTaskSBHouseTemplate(
                getBody(jsob)
            )
        }
    }

    /**
     * @接口描述： 增加设施类图片
     */
    suspend fun addDevicePicture(
        taskId: String,
        facilityId: String,
        path: String
    ): ResponseModel<Any> {
        //使用MultipartBody.Builder可以构建复杂的请求体，与普通的请求体不同的是支持分块
        val mBuilder = MultipartBody.Builder()
            .addFormDataPart(
                "file",
                path.substring(path.lastIndexOf("/") + 1),
                File(path).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .addFormDataPart("taskId", taskId)
            .addFormDataPart(
                "facilityId", facilityId
            )
            .setType(MultipartBody.FORM)
        //设置类型为表单
        return executeRequest {
            // The file part's name is the text after the last "/", so "/sdcard/a/b.jpg" gives
            // "b.jpg". A path with no "/" gives index -1 + 1 = 0, which keeps the whole path.
            service.addDevicePicture(mBuilder.build())
        }
    }


    /**
     * @接口描述： 删除设施类图片
     */
    suspend fun deleteDevicePicture(
        taskId: String,
        facilityId: String,
        pageId: String
    ): ResponseModel<Any> {
        val jsob = JSONObject()
        jsob["taskId"] = taskId
        jsob["facilityId"] = facilityId
        // The picture to delete is named by pageId, together with the task and facility it belongs
        // to.
        jsob["pageId"] = pageId
        return executeRequest {
            service.deleteDevicePicture(
                getBody(jsob)
            )
        }
    }


    /**
     * @接口描述：签到签退
     */
    suspend fun taskSign(
        taskId: String,
        facilityId: String,
        longitude: String,
        latitude: String
    ): ResponseModel<String> {
        val jsob = JSONObject()
        jsob["taskId"] = taskId
        jsob["facilityId"] = facilityId
        // Coordinates are sent as the strings the caller passes in, with no parsing or formatting.
        jsob["longitude"] = longitude
        jsob["latitude"] = latitude
        return executeRequest {
            service.taskSign(
                getBody(jsob)
            )
        }
    }

    /**
     * @接口描述：设施暂存和提交
     */
    suspend fun stagingAndSaveDeviceInfo(
        request: QueryFacilityTaskInspectionItemsVO
    ): ResponseModel<String> {
        return executeRequest {
            // The request object is passed as it is, without the JSONObject wrapping and getBody
            // step that the other methods use.
            service.stagingAndSaveDeviceInfo(request)
        }
    }
}
