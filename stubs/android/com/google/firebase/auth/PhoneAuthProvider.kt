// Stand-in for Firebase Authentication's phone verification (firebase-auth), which no registry here
// serves. No SMS is sent: verifyPhoneNumber makes a 6-digit code, logs it and keeps it readable
// (lastCode, codesByPhoneNumber), then reports onCodeSent on the main thread.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    /** A code made by verifyPhoneNumber for one phone number. */
    class SentCode internal constructor(val phoneNumber: String, val verificationId: String, val code: String)

    companion object {
        private const val TAG = "PhoneAuthProvider"
        private val PHONE_NUMBER = Regex("""\+[0-9]{4,15}""")
        private val random = SecureRandom()
        private val sentById = mutableMapOf<String, SentCode>()

        /** The latest code sent to each phone number, by the number as given ("+15550100"). */
        @JvmStatic
        val codesByPhoneNumber: MutableMap<String, String> = mutableMapOf()

        /** The latest code sent to any number, or null before the first. */
        @JvmStatic
        @Volatile
        var lastCode: String? = null
            private set

        /** Sends a fresh code for options' phone number; a malformed number fails verification. */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val phoneNumber = options.phoneNumber
            val mainThread = Handler(Looper.getMainLooper())
            // Firebase checks the number on its servers; this stub only checks the form of a plus
            // sign followed by 4 to 15 digits.
            if (phoneNumber == null || !PHONE_NUMBER.matches(phoneNumber)) {
                Log.w(TAG, "Rejected phone number: $phoneNumber")
                val error = FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect."
                )
                mainThread.post { callbacks.onVerificationFailed(error) }
                return
            }
            // Firebase texts the code and may finish through onVerificationCompleted by
            // auto-retrieval; this stub never calls onVerificationCompleted.
            val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
            val verificationId = UUID.randomUUID().toString()
            synchronized(sentById) {
                sentById[verificationId] = SentCode(phoneNumber, verificationId, code)
                codesByPhoneNumber[phoneNumber] = code
                lastCode = code
            }
            Log.i(TAG, "Verification code for $phoneNumber: $code (verification id $verificationId)")
            mainThread.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        /** Throws IllegalArgumentException for an empty verification id or code. */
        @JvmStatic
        fun getCredential(verificationId: String, code: String): PhoneAuthCredential {
            require(verificationId.isNotEmpty() && code.isNotEmpty()) { "A credential needs a verification id and a code" }
            return PhoneAuthCredential(verificationId, code)
        }

        internal fun sentCode(verificationId: String): SentCode? =
            synchronized(sentById) { sentById[verificationId] }
    }
}

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

/** What verifyPhoneNumber needs; the timeout, activity and resend token are accepted and unused. */
class PhoneAuthOptions private constructor(
    internal val phoneNumber: String?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber = phoneNumber }

        fun setTimeout(timeout: Long, unit: TimeUnit): Builder = this

        fun setActivity(activity: Activity): Builder = this

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder =
            apply { this.callbacks = callbacks }

        /**
         * The resend token is ignored, so a resend makes a new code and verification id like a
         * first request.
         */
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken): Builder = this

        fun build(): PhoneAuthOptions =
            PhoneAuthOptions(phoneNumber, checkNotNull(callbacks) { "setCallbacks was not called" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder()
    }
}
