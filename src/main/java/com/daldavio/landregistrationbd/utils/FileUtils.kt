/*
 * Turns a picked Uri into a readable file path. Content-provider data that has no path on disk is
 * copied into the cache first.
 */
package com.daldavio.landregistrationbd.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {

    /**
     * A file path for [uri]: a file Uri gives its own path, and a content Uri is copied into the
     * cache directory first. Null when the content cannot be read.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            // Only the text after the last slash is kept, and a URI with no last segment is saved
            // as upload. A cached file of the same name is overwritten.
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
            val file = File(context.cacheDir, name)
            // A null stream from the resolver also gives null.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
