// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad request carries nothing here.
package com.google.android.gms.ads

class AdRequest private constructor() {

    /**
     * Unlike the SDK's builder, this one takes no targeting settings.
     */
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        /** The error code of a request that got no ad: the only outcome here. */
        const val ERROR_CODE_NO_FILL = 3
    }
}
