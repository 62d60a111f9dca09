/*
 * Wraps risk-control network calls and a one-shot location fix as callback-style helpers built on
 * RxJava. Each network helper calls an endpoint on ApiFactory.serviceShort, uses flatMap to turn a
 * non-success status in the response body into a ResponeThrowable, applies the shared
 * observableToMain transformer, and subscribes with the caller's success and error callbacks. An
 * error whose handled code is "16" or "531" shows ReLoginDialog on the fragment and runs the
 * optional operationForReLogin instead of calling error. Every subscription is added to the
 * caller's CompositeDisposable, so clearing that container cancels in-flight requests.
 */
package com.dorlarex.riskctrl.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskctrl.common.ExceptionHandle
import com.dorlarex.riskctrl.common.ExceptionHandle.ResponeThrowable
import com.dorlarex.riskctrl.common.ExceptionHandle.handleException
import com.dorlarex.riskctrl.common.observableToMain
import com.dorlarex.riskctrl.commonn.data.AddressWithLonLat
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskPatrolRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain
import com.dorlarex.riskctrl.components.rxlocation.LocationThrowable
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

//暂存
fun temporarySave(
    fragment: Fragment,
    riskCheckRequestVo: RiskCheckRequestVo,
    subscription: CompositeDisposable,
    success: (Any) -> Unit,
    error: (ResponeThrowable) -> Unit,
    operationForReLogin: (() -> Unit)? = null
) {
    // The request starts when subscribe runs below, and the returned disposable is handed to
    // subscription at the end, so the caller owns its lifetime.
    val disposable =
        ApiFactory.serviceShort.temporarySave(riskCheckRequestVo)
            .flatMap {
                // Status "1" counts as success; the helper then emits a placeholder Any, so
                // success receives no data from the response.
                if (it.status == "1") {
                    Observable.just(Any())
                } else {
                    // The message prefers statusText and falls back to the fixed text only when
                    // statusText is null, so an empty statusText is kept. A null status makes the
                    // !! throw inside flatMap, and RxJava routes that exception to the error
                    // consumer below.
                    Observable.error(
                        ResponeThrowable(
                            message = it.statusText ?: "暂存失败",
                            code = it.status!!
                        )
                    )
                }
            }
            .compose(observableToMain())
            .subscribe(
                { result ->
                    success(result)
                },
                {
                    // Both server-status errors from flatMap and transport failures pass through
                    // handleException here. Only codes "16" and "531" take the re-login branch,
                    // and in that branch error is never called.
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        // The dialog is shown first, then the optional hook runs; with no hook
                        // given, the caller gets no callback at all for this failure.
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        // For other failures handleException is called again with this helper's
                        // fallback message, and its result is what the caller's error receives.
                        error(handleException(it, "暂存失败"))
                    }
                },
                {
                }
            )
    disposable.addTo(subscription)
}

//保存风控核查
fun saveRiskCheck(
    fragment: Fragment,
    riskCheckRequestVo: RiskCheckRequestVo,
    subscription: CompositeDisposable,
    success: (Any) -> Unit,
    error: (ResponeThrowable) -> Unit,
    operationForReLogin: (() -> Unit)? = null
) {
    val disposable =
        ApiFactory.serviceShort.saveRiskCheck(riskCheckRequestVo)
            .flatMap {
                // Same success rule as temporarySave: status "1" only, with a placeholder result.
                if (it.status == "1") {
                    Observable.just(Any())
                } else {
                    Observable.error(
                        ResponeThrowable(
                            message = it.statusText ?: "保存失败",
                            code = it.status!!
                        )
                    )
                }
            }.compose(observableToMain())
            .subscribe(
                { result ->
                    success(result)
                },
                {
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        error(handleException(it, "保存失败"))
                    }
                },
                {

                }
            )
    disposable.addTo(subscription)
}

//暂存其他意见
fun updateOthSuggest(
    fragment: Fragment,
    riskFileNo: String,
    othSuggest: String,
    subscription: CompositeDisposable,
    success: (Any) -> Unit,
    error: (ResponeThrowable) -> Unit,
    operationForReLogin: (() -> Unit)? = null
) {
    // The two strings go into UpdateOthSuggestReqData.Data in the order othSuggest, riskFileNo,
    // which is the reverse of this function's parameter order.
    val disposable =
        ApiFactory.serviceShort.updateOthSuggest(
            UpdateOthSuggestReqData(
                UpdateOthSuggestReqData.Data(
                    othSuggest,
                    riskFileNo
                )
            )
        )
            .flatMap {
                if (it.status == "1") {
                    Observable.just(Any())
                } else {
                    Observable.error(
                        ResponeThrowable(
                            message = it.statusText ?: "更新其他意见失败",
                            code = it.status!!
                        )
                    )
                }
            }.compose(observableToMain())
            .subscribe(
                { result ->
                    success(result)
                },
                {
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        error(handleException(it, "更新其他意见失败"))
                    }
                },
                {

                }
            )
    disposable.addTo(subscription)
}

//提交审核
fun submitUnderwrite(
    fragment: Fragment,
    riskFileNo: String,
    subscription: CompositeDisposable,
    success: (Any) -> Unit,
    error: (ResponeThrowable) -> Unit,
    operationForReLogin: (() -> Unit)? = null
) {
    // Only riskFileNo is sent; the outcome is judged solely by the status of the response.
    val disposable =
        ApiFactory.serviceShort.submitUnderwrite(riskFileNo)
            .flatMap {
                if (it.status == "1") {
                    Observable.just(Any())
                } else {
                    Observable.error(
                        ResponeThrowable(
                            message = it.statusText ?: "提交审核失败",
                            code = it.status!!
                        )
                    )
                }
            }.compose(observableToMain())
            .subscribe(
                { result ->
                    success(result)
                },
                {
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        error(handleException(it, "提交审核失败"))
                    }
                },
                {

                }
            )
    disposable.addTo(subscription)
}

//查询影像档案
fun querySaleImage(
    fragment: Fragment,
    archivesNo: String,
    subscription: CompositeDisposable,
    success: (RiskReportSaleMain) -> Unit,
    error: (ResponeThrowable) -> Unit,
    operationForReLogin: (() -> Unit)? = null
) {
    val disposable =
        ApiFactory.serviceShort.querySaleImage(
            archivesNo
        )
            .flatMap {
                // Unlike the other helpers, the success branch passes the response itself
                // downstream, so success receives the RiskReportSaleMain from the server.
                when {
                    it.status == "1" -> {
                        Observable.just(it)
                    }
                    else -> {
                        // statusText is ignored here; a failed status always carries the fixed
                        // message together with the server's status as its code.
                        Observable.error(ResponeThrowable(message = "查询影像档案失败", code = it.status!!))
                    }
                }
            }.compose(observableToMain())
            .subscribe(
                { result ->
                    success(result)
                },
                {
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        error(handleException(it, "查询影像档案失败"))
                    }
                },
                {
                }
            )
    disposable.addTo(subscription)
}

/**
 * Sends an underwrite decision for riskFileNo and reports success without a value, using the same
 * re-login routing as the helpers above.
 */
fun underwriteNet(
    fragment: Fragment,
    subscription: CompositeDisposable,
    riskFileNo: String,
    underwriteFlag: String,
    executionId: String,
    repulsesugggest: String,
    success: () -> Unit,
    error: (ResponeThrowable) -> Unit, operationForReLogin: (() -> Unit)? = null
) {
    val disposable =
        ApiFactory.serviceShort.underwrite(riskFileNo, executionId, underwriteFlag, repulsesugggest)
            .flatMap {
                if (it.status == "1") {
                    Observable.just(Any())
                } else {
                    Observable.error(
                        ResponeThrowable(
                            message = if (it.statusText.isNullOrEmpty()) "提交审核失败" else it.statusText!!,
                            code = it.status!!
                        )
                    )
                }
            }.compose(observableToMain())
            .subscribe(
                { result ->
                    success()
                },
                {
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        error(handleException(it, "提交审核失败"))
                    }
                },
                {

                }
            )
    disposable.addTo(subscription)
}


//回访核查审核
fun patrolReportVerifyNet(
    fragment: Fragment,
    subscription: CompositeDisposable,
    riskCheckNo: String,
    underwriteFlag: String,
    repulsesugggest: String,
    success: () -> Unit,
    error: (ResponeThrowable) -> Unit, operationForReLogin: (() -> Unit)? = null
) {
    val disposable =
        ApiFactory.serviceShort.patrolReportVerifyRequest(RiskPatrolRequestVo(riskCheckNo, underwriteFlag, repulsesugggest))
            .flatMap {
                // This endpoint treats status "0" as success, so a response with status "1" goes
                // down the error path here, unlike in the other helpers.
                if (it.status == "0") {
                    Observable.just(Any())
                } else {
                    Observable.error(
                        ResponeThrowable(
                            message = if (it.statusText.isNullOrEmpty()) "提交审核失败" else it.statusText!!,
                            code = it.status!!
                        )
                    )
                }
            }.compose(observableToMain())
            .subscribe(
                { result ->
                    success()
                },
                {
                    if (ExceptionHandle.handleException(it, "").code == "16" || ExceptionHandle.handleException(
                            it,
                            ""
                        ).code == "531"
                    ) {
                        fragment.showDialog(ReLoginDialog())
                        operationForReLogin?.invoke()
                    } else {
                        error(handleException(it, "提交审核失败"))
                    }
                },
                {

                }
            )
    disposable.addTo(subscription)
}

/**
 * Requests a single location fix with an address, converts it to AddressWithLonLat and reports the
 * result through success or error1; it has no re-login handling.
 */
fun locationRequest(
    context: Context,
    subscription: CompositeDisposable,
    success: (AddressWithLonLat) -> Unit,
    error1: (LocationThrowable) -> Unit
) {


    // The builder disables caching, mock locations and Wi-Fi scanning, asks for the latest
    // one-shot fix with address data, and sets a 5000 timeout before locate starts the stream.
    val disposable = RxLocation.newBuilder(context)
        .cache(false)
        .onceLocationLatest(true)
        .needAddress(true)
        .mockEnable(false)
        .wifiScan(false)
        .timeout(5000)
        .build()
        .locate()
        .map {

            // City and district are concatenated first, and that combined string is passed with
            // the province to processSpecialProvince to produce the city field.
            val city = RxLocation.processSpecialProvince(it.province, it.city  + it.district)
            // The area is street, street number and AOI name joined with no separator; for example
            // "Main St" + "12" + "Park" gives "Main St12Park".
            val area = it.street + it.streetNum + it.aoiName
            val longitude = it.longitude
            val latitude = it.latitude
            AddressWithLonLat(
                city,
                area,
                longitude,
                latitude
            )
        }
        .compose(observableToMain())
        .subscribe(
            { success(it) },
            { error1(it as LocationThrowable) },
            {

            }
        )

    // As with the network helpers, disposing subscription stops a pending location request.
    disposable.addTo(subscription)
}
