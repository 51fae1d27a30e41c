// Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: phone sign-in
// only, checked against the codes that PhoneAuthProvider.verifyPhoneNumber made on this device.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    /** The user of the last successful signInWithCredential, or null before one. */
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Succeeds only when the credential's code is the one sent for its verification id; otherwise
     * the task fails with FirebaseAuthInvalidCredentialsException. The task is already complete.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        // Firebase checks the code on its servers; this stub checks only codes that
        // verifyPhoneNumber kept in this process, and since nothing removes them, a code works
        // again later.
        val sent = PhoneAuthProvider.sentCode(credential.verificationId)
            ?: return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."
                )
            )
        if (sent.code != credential.smsCode) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The verification code from SMS is invalid. Please resend the verification code."
                )
            )
        }
        val user = FirebaseUser(sent.phoneNumber)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val phoneNumber: String)

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) :
    FirebaseException(message)
