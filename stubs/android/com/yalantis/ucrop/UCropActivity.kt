// Stand-in for uCrop's crop screen (com.yalantis.ucrop), which no registry here serves. It shows
// nothing: in onCreate it decodes the source image, scales it down to fit the maximum size asked
// (keeping its aspect ratio), writes it to the destination Uri in the format asked (PNG by default)
// and finishes with RESULT_OK and the destination, or RESULT_CANCELED when any step fails.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    /**
     * uCrop shows the image for the user to crop and confirm; this finishes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val output = try {
            writeScaledImage()
        } catch (e: Exception) {
            Log.w(TAG, "Could not write the image", e)
            null
        }
        if (output != null) {
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } else {
            // uCrop answers a failure with its own error code and the exception; here it is
            // RESULT_CANCELED.
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    @Suppress("DEPRECATION")
    private fun writeScaledImage(): Uri? {
        val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI) ?: return null
        val destination = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return null
        val image = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) } ?: return null

        val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        var scale = 1f
        if (maxWidth > 0) scale = minOf(scale, maxWidth.toFloat() / image.width)
        if (maxHeight > 0) scale = minOf(scale, maxHeight.toFloat() / image.height)
        val scaled = if (scale < 1f) {
            val width = (image.width * scale).roundToInt().coerceAtLeast(1)
            val height = (image.height * scale).roundToInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(image, width, height, true)
        } else {
            image
        }

        // PNG is the default here; uCrop defaults to JPEG.
        val format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT)
            ?.let { Bitmap.CompressFormat.valueOf(it) } ?: Bitmap.CompressFormat.PNG
        val quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90)
        val written = contentResolver.openOutputStream(destination)?.use { scaled.compress(format, quality, it) } ?: false
        return if (written) destination else null
    }

    private companion object {
        const val TAG = "UCropActivity"
    }
}
