// Stand-in for Firebase's core library (firebase-common), which no registry here serves.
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
