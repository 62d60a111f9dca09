// Stand-in for QuietDownloader (com.xwdz:QuietDownloader): downloads each entry over HTTP with
// OkHttp into its file in the configured folder, and tells the added watchers its status
// (CONNECT_SUCCESSFUL, DOWNLOADING with the byte counts, COMPLETED, ERROR, CANCELLED).
package com.xwdz.download.core

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.xwdz.download.DownloadConfig
import com.xwdz.download.notify.DataUpdatedWatcher
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object QuietDownloader {

    private var config: DownloadConfig? = null
    private val watchers = CopyOnWriteArrayList<DataUpdatedWatcher>()
    private val running = ConcurrentHashMap<String, Call>()
    private val client by lazy { OkHttpClient() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private const val PROGRESS_INTERVAL_MS = 300L

    @JvmStatic
    fun initializeDownloader(config: DownloadConfig) {
        this.config = config
    }

    @JvmStatic
    fun getConfigs(): DownloadConfig =
        config ?: throw IllegalStateException("QuietDownloader.initializeDownloader has not been called")

    internal fun configOrNull(): DownloadConfig? = config

    @JvmStatic
    fun addObserver(watcher: DataUpdatedWatcher) {
        if (!watchers.contains(watcher)) watchers.add(watcher)
    }

    @JvmStatic
    fun removeObserver(watcher: DataUpdatedWatcher) {
        watchers.remove(watcher)
    }

    /** Starts the download unless the same URL is already downloading. */
    @JvmStatic
    fun download(entry: DownloadEntry) {
        val url = entry.url
        val request = url?.toHttpRequestOrNull()
        if (request == null) {
            update(entry, DownloadEntry.Status.ERROR)
            return
        }
        if (running.containsKey(entry.id)) return
        val target = entry.filePath?.let(::File)
            ?: File(getConfigs().downloadDir, entry.name ?: url.substringAfterLast('/').substringBefore('?'))
        entry.filePath = target.absolutePath
        // Every start writes from byte 0; the library can resume a paused download from its
        // ranges.
        entry.currentLength = 0
        val call = client.newCall(request)
        running[entry.id] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish(entry, call, target, if (call.isCanceled()) DownloadEntry.Status.CANCELLED else DownloadEntry.Status.ERROR)
            }

            override fun onResponse(call: Call, response: Response) {
                val status = try {
                    response.use { save(entry, it, target) }
                } catch (e: IOException) {
                    if (call.isCanceled()) DownloadEntry.Status.CANCELLED else DownloadEntry.Status.ERROR
                }
                finish(entry, call, target, status)
            }
        })
    }

    /** Forgets the download of this id, stopping it if it is running. */
    @JvmStatic
    fun deleteById(id: String?) {
        if (id == null) return
        running.remove(id)?.cancel()
    }

    private fun save(entry: DownloadEntry, response: Response, target: File): DownloadEntry.Status {
        val body = response.body
        if (!response.isSuccessful || body == null) return DownloadEntry.Status.ERROR
        entry.totalLength = body.contentLength()
        update(entry, DownloadEntry.Status.CONNECT_SUCCESSFUL)
        target.parentFile?.mkdirs()
        var lastNotice = 0L
        body.byteStream().use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    entry.currentLength += read
                    val now = SystemClock.uptimeMillis()
                    if (now - lastNotice >= PROGRESS_INTERVAL_MS) {
                        lastNotice = now
                        update(entry, DownloadEntry.Status.DOWNLOADING)
                    }
                }
            }
        }
        if (entry.totalLength <= 0) entry.totalLength = entry.currentLength
        return DownloadEntry.Status.COMPLETED
    }

    private fun finish(entry: DownloadEntry, call: Call, target: File, status: DownloadEntry.Status) {
        running.remove(entry.id, call)
        if (status != DownloadEntry.Status.COMPLETED) target.delete()
        update(entry, status)
    }

    /** Status changes reach the entry and its watchers in order, on the main thread. */
    private fun update(entry: DownloadEntry, status: DownloadEntry.Status) {
        mainHandler.post {
            entry.status = status
            watchers.forEach { it.notifyUpdate(entry) }
        }
    }

    private fun String.toHttpRequestOrNull(): Request? =
        try {
            Request.Builder().url(this).build()
        } catch (e: IllegalArgumentException) {
            null
        }
}
