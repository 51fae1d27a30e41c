// Stand-in for Firebase's core library (firebase-common). The real one is served, but it needs a
// Firebase project's settings, and its auth (not served) and messaging need Google's servers and Play services.
// initializeApp sets up nothing: messaging and auth stand-ins below work without it.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private val instance = FirebaseApp()

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = instance
    }
}
