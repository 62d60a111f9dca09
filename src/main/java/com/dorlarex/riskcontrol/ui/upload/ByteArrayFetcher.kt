/*
 * Wraps an in-memory byte array in a buffered Okio source so Coil's decoders can read image bytes
 * without a file or network request.
 */
package com.dorlarex.riskcontrol.ui.upload

import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.size.Size
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream

/**
 * 让coil可以直接从内存中的ByteArray加载图片
 */
class ByteArrayFetcher : Fetcher<ByteArray> {
    /**
     * With a null key, Coil skips its memory cache for these bytes.
     */
    override fun key(data: ByteArray): String? = null

    override suspend fun fetch(
        pool: BitmapPool,
        data: ByteArray,
        size: Size,
        options: Options
    ): FetchResult = SourceResult(
        source = ByteArrayInputStream(data).source().buffer(),
        mimeType = null,
        dataSource = DataSource.MEMORY
    )
}
