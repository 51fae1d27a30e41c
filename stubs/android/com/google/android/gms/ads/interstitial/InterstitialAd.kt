// Stand-in for the Google Mobile Ads SDK's full-screen ads (play-services-ads). load never fills:
// it counts the request in loadCount and reports onAdFailedToLoad on the main thread.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {

    abstract fun show(activity: Activity)

    companion object {
        /** How many times load has been called. */
        @JvmStatic
        @Volatile
        var loadCount = 0

        // Ignores every argument but the callback; the SDK may load an ad, while here every load
        // fails.
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            loadCount++
            val error = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")
            Handler(Looper.getMainLooper()).post { loadCallback.onAdFailedToLoad(error) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
