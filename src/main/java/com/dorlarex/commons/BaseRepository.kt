/*
 * Base for data repositories. It supplies a lazily created Retrofit ApiService, builds JSON
 * request bodies from fastjson objects or arrays, and wraps suspend calls so that error replies
 * become an ApiException.
 */
package com.dorlarex.commons

import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dorlarex.commons.utils.filterInvalidToken
import com.dorlarex.http.ApiException
import com.dorlarex.http.ApiService
import com.dorlarex.http.retrofit
import com.dorlarex.model.response.ResponseModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class BaseRepository {
    open val service : ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }

    open fun getBody(jsob: JSONObject): RequestBody {
        // Sends the JSON text with a JSON media type.
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsob.toJSONString())
    }

    fun getBody(ja: JSONArray): RequestBody {
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), ja.toJSONString())
    }


    /**
     * The error text is errorMessage if not empty, else statusText, else empty. If
     * filterInvalidToken returns false, it throws with code -9000102. A status of -1 throws with
     * -9000103, even when the text is empty. Otherwise the response is returned unchanged.
     */
    suspend fun <T> executeRequest(bloc: suspend () -> ResponseModel<T>): ResponseModel<T> {
        val baseData = bloc()
        val errorMessage: String = when {
            !TextUtils.isEmpty(baseData.errorMessage) -> baseData.errorMessage!!
            !TextUtils.isEmpty(baseData.statusText) -> baseData.statusText!!
            else -> ""
        }
        if (!filterInvalidToken(errorMessage)) {
            throw ApiException(-9000102, errorMessage)
        }
        if (baseData.status != null && baseData.status == -1L) {
            throw ApiException(-9000103, errorMessage)
        }

        return baseData
    }

}
