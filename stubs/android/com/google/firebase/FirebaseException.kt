// Stand-in for Firebase's core library (firebase-common): the exception types the app checks for.
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)

class FirebaseTooManyRequestsException(message: String) : FirebaseException(message)
