// Stand-in for the Google Mobile Ads SDK (play-services-ads): what MobileAds.initialize reports.
package com.google.android.gms.ads.initialization

/**
 * Empty, unlike the SDK's, which maps adapters to statuses.
 */
class InitializationStatus internal constructor()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
