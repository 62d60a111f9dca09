/*
 * Wraps an AMap location client in an RxJava Observable. Builder collects client options and a
 * timeout into an RxLocation, and each subscription to locate() creates, starts and at the end
 * destroys its own client. Fixes arrive as onNext; AMap error codes, construction failures and
 * time-outs arrive as LocationThrowable, whose code errorMsg turns into user-facing text.
 */
package com.dorlarex.riskctrl.components.rxlocation

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * AMap location as an Observable: locate() emits the fixes (one, then completes, for a one-shot
 * request) and fails with a LocationThrowable.
 */
class RxLocation private constructor(
    private val context: Context,
    private val option: AMapLocationClientOption,
    private val timeout: Long
) {

    fun locate(): Observable<AMapLocation> {
        // Cold: each subscriber gets its own client and its own location request.
        val fixes = Observable.create<AMapLocation> { emitter ->
            val client = try {
                AMapLocationClient(context.applicationContext)
            } catch (e: Exception) {
                // Construction failure ends the stream with INIT_FAILED before any cleanup is
                // registered; tryOnError stays silent if the subscriber is already gone.
                emitter.tryOnError(LocationThrowable(INIT_FAILED, e.message))
                return@create
            }
            client.setLocationOption(option)
            client.setLocationListener { location ->
                when {
                    // A null fix reports INIT_FAILED, whose text comes from errorMsg's 8, 9, 10
                    // branch.
                    location == null -> emitter.tryOnError(LocationThrowable(INIT_FAILED, errorMsg(INIT_FAILED)))
                    location.errorCode != 0 -> emitter.tryOnError(LocationThrowable(location.errorCode, location.errorInfo))
                    else -> {
                        emitter.onNext(location)
                        // One-shot mode completes after the first good fix.
                        if (option.isOnceLocation) emitter.onComplete()
                    }
                }
            }
            // Runs on dispose, completion or error, so the client is released however the stream
            // ends.
            emitter.setCancellable {
                client.stopLocation()
                client.onDestroy()
            }
            client.startLocation()
        }.subscribeOn(AndroidSchedulers.mainThread())
        // A positive timeout fails with TIMEOUT when no fix arrives within that many ms of
        // subscribing or of the previous fix; e.g. timeout(8000) and no fix by 8 s gives
        // errorMsg(-1)'s text and disposes the client.
        return if (timeout <= 0) fixes else fixes.timeout(
            timeout, TimeUnit.MILLISECONDS,
            Observable.error(LocationThrowable(TIMEOUT, errorMsg(TIMEOUT)))
        )
    }

    class Builder internal constructor(private val context: Context) {
        private val option = AMapLocationClientOption()
            .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            .setOnceLocation(true)
        private var timeout = 0L

        fun cache(enable: Boolean) = apply { option.isLocationCacheEnable = enable }

        /**
         * Turning latest on also forces one-shot mode; turning it off leaves the once flag as it
         * was.
         */
        fun onceLocationLatest(latest: Boolean) = apply {
            option.isOnceLocationLatest = latest
            if (latest) option.isOnceLocation = true
        }

        fun needAddress(need: Boolean) = apply { option.isNeedAddress = need }

        fun mockEnable(enable: Boolean) = apply { option.isMockEnable = enable }

        fun wifiScan(scan: Boolean) = apply { option.isWifiScan = scan }

        /** Milliseconds: the request fails with TIMEOUT when no fix comes within this time. */
        fun timeout(millis: Long) = apply {
            timeout = millis
            option.httpTimeOut = millis
        }

        fun build() = RxLocation(context, option, timeout)
    }

    companion object {
        const val TIMEOUT = -1
        const val INIT_FAILED = 9

        private val MUNICIPALITIES = listOf("北京市", "天津市", "上海市", "重庆市")

        fun newBuilder(context: Context) = Builder(context)

        /**
         * The administrative label: province followed by city and district, except that a
         * municipality, which AMap also reports as its own city, is named once.
         */
        fun processSpecialProvince(province: String?, cityAndDistrict: String?): String {
            val p = province.orEmpty()
            val rest = cityAndDistrict.orEmpty()
            // E.g. ("北京市", "北京市朝阳区") returns the second alone; ("北京市", "朝阳区") or a
            // non-municipality province concatenates; null counts as empty.
            if (p.isNotEmpty() && p in MUNICIPALITIES && rest.startsWith(p)) return rest
            return p + rest
        }

        /** The user-facing text of an AMapLocation error code. */
        fun errorMsg(code: Int): String = when (code) {
            TIMEOUT -> "定位超时，请稍后重试"
            1 -> "定位参数错误"
            2, 13 -> "定位失败，未获得可用的WIFI或基站信息"
            3, 11 -> "定位失败，基站信息错误"
            4 -> "定位失败，网络异常，请检查网络"
            5, 6 -> "定位服务返回定位失败"
            7 -> "定位KEY鉴权失败"
            8, 9, 10 -> "定位初始化失败，请重试"
            12 -> "缺少定位权限，请到设置里打开定位权限"
            14 -> "GPS信号弱，请到开阔处重试"
            15 -> "定位结果被模拟，定位失败"
            18, 19 -> "定位失败，请打开WIFI或移动网络"
            else -> "定位失败($code)"
        }
    }
}
