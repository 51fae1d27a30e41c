// Stand-in for the uCrop image-cropping library (com.yalantis.ucrop), which no registry here serves.
// It builds the Intent for UCropActivity, which shrinks the image to the maximum size asked (no
// cropping frame) and writes it to the destination Uri, and reads that Uri back from the result.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {

    private val extras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        extras.putInt(EXTRA_MAX_SIZE_X, width)
        extras.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun withOptions(options: Options): UCrop = apply { extras.putAll(options.bundle) }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java).putExtras(extras)

    /** The crop screen shows no controls and no frame here, so only format and quality count. */
    class Options {
        internal val bundle = Bundle()

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT, format.name)
        }

        fun setCompressionQuality(quality: Int) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality)
        }

        // Ignored here; uCrop hides its bottom control panel with it.
        fun setHideBottomControls(hide: Boolean) {}

        // Ignored here; uCrop lets the user resize the crop frame freely with it.
        fun setFreeStyleCropEnabled(enabled: Boolean) {}
    }

    companion object {
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"
        internal const val EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName"
        internal const val EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        /** The written image's Uri, or null when the result carries none. */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
