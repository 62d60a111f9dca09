package com.dorlarex.riskcontrol.util.net.framework

import android.net.Uri
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.squareup.moshi.Types
import java.io.File
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A request with a body (POST). The body is JSON once [json] is called; it is multipart once a part
 * is added ([partBody], or a [param] that is a RequestBody, File or file Uri); else the plain
 * params are sent as a form.
 */
open class BodyRequest : BaseRequest() {
    private var jsonBody: String? = null
    private val fields = ArrayList<Pair<String, String>>()
    private var multipart = false
    private val headerLines = Headers.Builder()

    /** The parts of a multipart body; using it makes the body multipart. */
    val partBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        get() {
            // Any read, even one that adds no part, makes the body multipart.
            multipart = true
            return field
        }

    init {
        // POST is only the default; setMethod can still change it before buildRequest.
        method = Method.POST
    }

    /** Sends [json] as the body, as it is. */
    fun json(json: String) {
        // The last json call wins, and a JSON body outranks both the parts and the plain params.
        jsonBody = json
    }

    /** Sends [body] as JSON: JSON texts and objects as they are, anything else through Moshi. */
    fun json(body: Any?) {
        jsonBody = when (body) {
            // A null body is sent as the JSON text null. For a Pair, the key is sent as its text.
            // Anything else is read through the adapter of its runtime class.
            null -> "null"
            is String, is JSONObject, is JSONArray -> body.toString()
            is Pair<*, *> -> toJson(mapOf(body.first.toString() to body.second))
            is Map<*, *> -> toJson(body)
            else -> MoshiClient.client.adapter(body.javaClass).toJson(body)
        }
    }

    /** Sends the pairs as one JSON object. */
    fun json(vararg body: Pair<String, Any?>) {
        // When two pairs share a name, the later one wins.
        jsonBody = toJson(mapOf(*body))
    }

    /** Adds [value] as the part [name]; the body becomes multipart. */
    fun param(name: String, value: RequestBody) {
        partBody.addFormDataPart(name, null, value)
    }

    /** Adds a parameter: files (File or file Uri) as parts, anything else as its text. */
    fun param(name: String, value: Any?) {
        when (value) {
            is RequestBody -> param(name, value)
            is File -> partBody.addFormDataPart(name, value.name, value.asRequestBody(OCTET))
            is Uri -> param(name, File(value.path!!))
            // A null value is dropped rather than sent as an empty parameter. Other fields keep
            // their order and duplicates. A Uri without a path throws.
            null -> Unit
            else -> fields += name to value.toString()
        }
    }

    fun params(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { param(it.first, it.second) }
    }

    fun params(block: Params.() -> Unit) {
        Params().block()
    }

    inner class Params {
        fun add(name: String, value: Any?) = param(name, value)
    }

    /** The request itself: [underlying] reaches what OkHttp sends. */
    fun request(block: BodyRequest.() -> Unit) = block()

    /** The OkHttp side of the request: [headers] edits its header lines. */
    fun underlying(block: BodyRequest.() -> Unit) = block()

    /** Edits the header lines sent with the request. */
    fun headers(block: HeaderLines.() -> Unit) = HeaderLines().block()

    inner class HeaderLines {
        fun add(name: String, value: String) {
            // add keeps earlier lines of the same name, while remove drops all of them.
            headerLines.add(name, value)
        }

        fun remove(name: String) {
            headerLines.removeAll(name)
        }
    }

    override fun buildRequest(): Request {
        val json = jsonBody
        // JSON comes first, then multipart, then form. In a multipart body the plain params follow
        // the parts. With no params, an empty form is still sent.
        val body: RequestBody = when {
            json != null -> json.toRequestBody(JSON)
            multipart -> partBody.apply { fields.forEach { addFormDataPart(it.first, it.second) } }.build()
            else -> FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        }
        // OkHttp refuses a body with GET or HEAD, so the method must stay one that carries a body.
        return requestBuilder().headers(headerLines.build()).url(url()).method(method.name, body).build()
    }

    private fun toJson(map: Map<*, *>): String =
        MoshiClient.client.adapter<Map<*, *>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        ).toJson(map)

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val OCTET = "application/octet-stream".toMediaType()
    }
}
