/*
 * Gathers small independent extensions used across screens. They cover view visibility and enabled
 * state, debug logging tagged with the host activity's class name, toasts, a multipart upload part
 * built from a file path, and a round profile image loaded with Coil. The fragment helpers need
 * the fragment attached.
 */
package com.daldavio.landregistrationbd.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.daldavio.landregistrationbd.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun View.show() {
    visibility = View.VISIBLE
}
/**
 * Unlike INVISIBLE, GONE also gives up the view's space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}
fun View.enable(enabled: Boolean) {
    isEnabled = enabled
    // Disabled views are dimmed to half opacity.
    alpha = if (enabled) 1f else 0.5f
}
fun Button.enable(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}
/**
 * The tag is the activity's class name relative to the app's package.
 */
fun Activity.d(msg: String) {
    Log.d(this.localClassName, msg)
}
fun Fragment.d(msg: String) {
    // requireActivity throws if the fragment is not attached.
    Log.d(this.requireActivity().localClassName, msg)
}
/**
 * Uses the same tag as Fragment.d, so a fragment's logs sit under its activity's name.
 */
fun Fragment.tag(): String {
    return this.requireActivity().localClassName
}
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

/**
 * The receiver is a file path. The part carries the form field [name] and the file's own name as
 * its filename.
 */
fun String.toMultipart(name: String): MultipartBody.Part {
    val file = File(this)
    // OkHttp reads the file when the body is written, not when this part is built.
    val reqBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(name, file.name, reqBody)
}

fun ImageView.loadImageCircle(imageUrl: String?) {
    // A null URL becomes empty. An address without a scheme gets http; https links stay https.
    val uri = (imageUrl ?: "").toUri().let { it.buildUpon().scheme(it.scheme ?: "http").build() }
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context).data(uri).target(this).apply {
        transformations(CircleCropTransformation())
        placeholder(R.drawable.ic_profile)
        // The profile drawable shows while loading and when loading fails.
        error(R.drawable.ic_profile)
    }.build()
    // Returns at once; Coil sets the image on this view when loading ends.
    imageLoader.enqueue(request)
}
