/*
 * Sends the user to an app's listing, building both URIs from appId as given.
 */
package com.daldavio.landregistrationbd.ui.moreApps

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the Play Store page of [appId]; without a store app, its web page in a browser.
 */
fun openPlayStore(context: Context, appId: String) {
    try {
        // If no app handles the https link either, the second startActivity throws out of this
        // function uncaught.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
        )
    }
}
