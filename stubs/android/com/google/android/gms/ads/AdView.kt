// Stand-in for the Google Mobile Ads SDK's banner view (play-services-ads). It can stand in layouts,
// but loadAd never fills it: the view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The request is ignored; the SDK would fetch an ad for it.
     */
    fun loadAd(adRequest: AdRequest) {
        Log.d(TAG, "No ad to show: this build serves none")
    }

    private companion object {
        const val TAG = "AdView"
    }
}
