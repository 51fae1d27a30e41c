// Stand-in for Firebase's Kotlin extensions (firebase-common-ktx): the receiver of
// `Firebase.messaging` and `Firebase.auth`.
package com.google.firebase.ktx

object Firebase
