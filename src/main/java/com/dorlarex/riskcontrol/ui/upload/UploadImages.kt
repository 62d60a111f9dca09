/*
 * Uploads local image files one at a time and waits for each result before starting the next. For
 * each file, activity.imageKind decides the configMark, configName and uploadImageFlag form
 * values. The upload then runs through uploadImageByUrl on Dispatchers.IO. On success, the
 * server's configs are appended to activity.riskDcode and one local path is added to
 * activity.dataSource. On failure, only a shared failure message is set.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.net.Uri
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskctrl.BuildConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadImages(files: List<String>, activity: ImagesSelectActivity) {
    for (url in files) {
        // Kinds that are in neither set send all three values as empty strings.
        var configMark = ""
        var configName = ""
        var uploadImageFlag = ""
        //判断那些图片不需要任何路径
        if (ImagesSelectActivity.IMAGE_KINDS_ONE.contains(activity.imageKind)) {
            // An imageKind of "A" and a getName() of "B" give the configName "A.B".
            configName = "${activity.imageKind}.${activity.getName()}"
            configMark =
                activity.imageKind!!
            uploadImageFlag = "中文"
        } //判断那些图片 configMark  需要拼接 dcode code
        else if (ImagesSelectActivity.IMAGE_HIDDEN.contains(activity.imageKind)) {
            val fileKind =
                if (activity.imageKind == SafeFactory.imageKinds_hiddenDetailBefore.first) "1"
                else "2"
            configName = "$fileKind.${activity.getName()}"
            configMark =
                activity.riskDcode.id?.codeCode!!
            uploadImageFlag = "中文"
        }
        // The fresh SupervisorJob becomes this async's parent in place of the scope's job. await()
        // still rethrows any network or HTTP exception, which ends the loop.
        val result = async(Dispatchers.IO + SupervisorJob()) {
            uploadImageByUrl(Config.host, "riskcontrol/riskins/image/uploadImageByUrl", null) {
                val file = File(url)
                request {
                    underlying {
                        headers{
                            // The Content-Type header is only changed in debug builds.
                            if (BuildConfig.DEBUG){
                                // a link (a cloud pick) has no type the phone knows: the request keeps its own
                                activity.contentResolver.getType(Uri.fromFile(file))?.let {
                                    remove("Content-Type")
                                    add("Content-Type", it)
                                }
                            }
                        }
                    }
                }
                params {
                    add("configMark", configMark)
                    add("configName", configName)
                    add("uploadImageFlag", uploadImageFlag)
                    // The local file path is sent as the "Config" value.
                    add("Config", url)
                }
            }
        }.await()
        filterInvalidToken(result)
        // Only status 0 with non-null datas counts as a success.
        if (result.status == 0L && result.datas != null) {
            // Only the first returned config's localPath goes into dataSource, and an empty or
            // null configs list throws here.
            activity.dataSource.add(result.datas!!.configs!![0].localPath!!)
            // A new list replaces the old one; when configList is null, the assignment is skipped
            // and the returned configs are dropped.
            val newList = arrayListOf<RiskDcode.Config>()
            newList.addAll(activity.riskDcode.configList?.configs ?: emptyList())
            newList.addAll(result.datas!!.configs ?: emptyList())
            activity.riskDcode.configList?.configs = newList
        } else {//上传失败
            // The loop goes on to the next file, so one message covers any number of failures.
            activity.uploadFailedMessage = "存在照片上传失败"
        }
    }
}
