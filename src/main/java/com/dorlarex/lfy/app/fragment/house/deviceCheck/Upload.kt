/*
 * Launches a coroutine in the caller's scope that uploads one picture path for a task and
 * facility, then hands the response data to success. Any exception is turned into a message
 * through HandlerException.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.BaseApplication
import com.dorlarex.http.ApiException
import com.dorlarex.http.HandlerException
import com.dorlarex.lfy.app.net.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 将上传到现场设备的图片数据上传至服务器
 */
fun CoroutineScope.uploadDeviceImage(
    taskId: String,
    facilityId: String,
    path: String,
    success: suspend (Any?) -> Unit,
    failed: (message: String) -> Unit,
    pastDue: () -> Unit
) {
    launch {
        try {
            val repository = Repository()
            val onBackResult = repository.addDevicePicture(taskId, facilityId, path)
            success(onBackResult.data)
        } catch (throwable: Exception) {
            val exception = HandlerException.handlerException(throwable)
            if (throwable is ApiException) {
                // For this code, the login route is opened and the stored lock pattern and token
                // are deleted before pastDue runs.
                if (throwable.code == -9000102) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation()
                    BaseApplication.getInstance().preferences.lockPattern().delete()
                    BaseApplication.getInstance().preferences.token().delete()
                    pastDue()
                }
            }
            // This runs for every exception, including the case above, and passes an empty message
            // when none exists.
            failed.invoke(exception.message ?: "")
        }
    }
}
