package com.sylenex.nhstudent.webservice

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a report's page images into the app's cache ("imgdownload") before they are stitched
 * and annotated. Runs on the IO dispatcher, all pages at once.
 */
object BatchImageDownloader {

    /**
     * Returns address → local path for every image that could be fetched; a page that fails is
     * left out of the map (the caller looks each address up).
     */
    suspend fun downloadImages(context: Context, urls: List<String>): Map<String, String> =
        withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, "imgdownload")
            coroutineScope {
                urls.distinct().map { url ->
                    async { download(url, dir)?.let { url to it } }
                }.awaitAll().filterNotNull().toMap()
            }
        }

    private fun download(url: String, dir: File): String? {
        val name = Integer.toHexString(url.hashCode()) + "_" + url.substringAfterLast('/').substringBefore('?')
            .replace(Regex("[^A-Za-z0-9._-]"), "_").takeLast(60)
        val dest = File(dir, name)
        return try {
            val request = Request.Builder().url(OkHttptool.address(url)).build()
            OkHttptool.CLIENT.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return null
                OkHttptool.saveTo(body.byteStream(), dest)
            }
            dest.absolutePath
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) { // not an http(s) address
            null
        }
    }
}
