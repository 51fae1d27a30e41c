/*
 * Resets an account password through a phone OTP, checked by Firebase phone authentication before
 * the new password goes to the view model. onCreate reads the number from the intent, and
 * setUpView builds the Firebase callbacks and starts verification. onCodeSent stores the
 * verification id and resend token, which the change and resend buttons later use. The change
 * button validates the six OTP boxes and both password fields, signs in with the resulting
 * credential, and on success calls forgetPasswordWithOtp. The loginResult and otpResult observers
 * handle the server replies, and a two-minute CountDownTimer controls when the resend button
 * appears.
 */
package com.daldavio.landregistrationbd.ui.auth

import com.daldavio.landregistrationbd.core.BaseActivity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.daldavio.landregistrationbd.MainActivity
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.databinding.ActivityForgetPasswordBinding
import com.daldavio.landregistrationbd.ui.activityInstance
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import unnamed.Utils

/**
 * Hilt-injected screen whose AuthVM comes from viewModels(); the shared fields below carry the
 * number, the Firebase verification state and the countdown between callbacks, click handlers and
 * observers.
 */
@AndroidEntryPoint
class ForgetPasswordActivity : BaseActivity<AuthVM>() {
    /**
     * Inflated in onCreate before setContentView; every other method reads views through it, so
     * none may run before onCreate.
     */
    lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var auth: FirebaseAuth
    override val viewModel: AuthVM by viewModels()
    /**
     * Assigned only in setUpView; startPhoneNumberVerification and resendVerificationCode read it,
     * so both must run after setUpView or the lateinit access throws.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * countryCode and phoneNo are joined as "+" + countryCode + phoneNo, e.g. "88" and "0123" give
     * "+880123"; both stay "" when the intent has no extras.
     */
    var countryCode = ""
    var phoneNo = ""
    var type = ""
    var testOtp = ""
    /**
     * Compared with "change" to switch between the change-password layout and the OTP reset flow.
     */
    var from = ""
    /**
     * Null until onCodeSent runs; a resend before that starts a fresh verification without a
     * force-resend token.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Starts as "" and is replaced only in onCodeSent; the change button refuses to proceed while
     * it is empty.
     */
    private var storedVerificationId: String = ""
    /**
     * Written only by validation(), as the six box texts joined in order; the request maps use ""
     * when it is still null.
     */
    private var enteredOtp: String? = null
    private var timer: CountDownTimer? = null

    companion object {
        private const val TAG = "ForgetPasswordActivity"
    }


    /**
     * Reads the extras "countryCode", "mobileNo", "testOtp" and "from", each defaulting to "", and
     * wires the three show/hide password toggles.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        activityInstance.changePasswordActivity = this

        intent.extras?.let {
            countryCode = it.getString("countryCode","")
            phoneNo = it.getString("mobileNo","")
            testOtp = it.getString("testOtp","")
            from = it.getString("from","")
        }

        binding.showPassBtnOld.setOnClickListener { showPassworold() }
        binding.showPassBtnNew.setOnClickListener { showPassworNew() }
        binding.showPassBtnConfirm.setOnClickListener { showPassworConfirm() }

    }

    /**
     * Fills the description with the full number, configures the six OTP boxes, picks the layout
     * for the mode, and then creates the Firebase callbacks before starting verification with
     * them.
     */
    override fun setUpView() {
        binding.txtDesc.text = "আমরা SMS এর মাধ্যমে একটি OTP পাঠিয়েছি \n টু +${countryCode+phoneNo}"


        // text config for edittext
        val inputListEdt = arrayOf(
            binding.edtOtp1,
            binding.edtOtp2,
            binding.edtOtp3,
            binding.edtOtp4,
            binding.edtOtp5,
            binding.edtOtp6
        )
        Utils.configOtpEditText(inputListEdt)

        binding.txtDesc.text = "আমরা SMS এর মাধ্যমে একটি OTP পাঠিয়েছি \n টু  +${countryCode+phoneNo}"

        // In "change" mode the OTP views are hidden and the old-password layout shown; otherwise
        // the countdown starts at once and is restarted when onCodeSent fires.
        if(from == "change"){
            binding.layoutOtp.hide()
            binding.layoutOtpNotReceive.hide()
            binding.txtTestOtp.hide()
            binding.txtTitle.text = "Change Password"
            binding.txtDesc.hide()
            binding.layoutOld.show()
        }else{
            binding.layoutOld.hide()
            startTimer()
        }






        // Initialize Firebase Auth
        auth = Firebase.auth

        // Initialize phone auth callbacks
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // An auto-retrieved code fills the OTP boxes; the reset is sent only once validation()
            // passes, which also builds enteredOtp from those boxes.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Log.d(TAG, "onVerificationCompleted:$credential")
                // Each digit of the auto-retrieved code goes to the box at the same index, e.g.
                // "123456" puts "1" in box one and "6" in box six; getOrNull drops any digit past
                // the sixth, and a null smsCode leaves the boxes untouched.
                credential.smsCode?.forEachIndexed { i, digit -> inputListEdt.getOrNull(i)?.setText("$digit") }

                if (validation()) {
                    val data = hashMapOf(
                        "countryCode" to countryCode,
                        "mobileNo" to phoneNo,
                        "otp" to (enteredOtp ?: ""),
                        "password" to "${binding.inputNewPassword.text}",
                    )
                    viewModel.forgetPasswordWithOtp(data)
                }

            }

            override fun onVerificationFailed(e: FirebaseException) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(TAG, "onVerificationFailed", e)
                // Falls back to a generic message when the exception has no text.
                showToast(e.message ?: "Something wrong! please try again")

                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request

                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded

                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(TAG, "onCodeSent:$verificationId")

                // Save verification ID and resending token so we can use them later
                storedVerificationId = verificationId
                // Kept so the resend button can pass it to setForceResendingToken.
                resendToken = token

                // Restarts the 120-second countdown from the moment the SMS is actually sent.
                startTimer()

            }
        }
        // Called last so that auth and callbacks are already assigned when the builder reads them.
        startPhoneNumberVerification("+${countryCode+phoneNo}")

    }

    /**
     * Starts Firebase phone verification with a 60-second timeout; results arrive only through
     * callbacks, bound to this activity.
     */
    private fun startPhoneNumberVerification(phoneNumber: String) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun verifyPhoneNumberWithCode(verificationId: String?, code: String) {
        // Pairs the stored verification id with the typed six-character code to build the
        // credential that signInWithPhoneAuthCredential submits.
        val credential = PhoneAuthProvider.getCredential(verificationId!!, code)
        signInWithPhoneAuthCredential(credential)
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The listener is tied to this activity, so the Tasks API removes it when the activity
        // stops.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, submit the new password
                    Log.d(TAG, "signInWithCredential:success")

                    val user = task.result?.user
                    // The same payload as in onVerificationCompleted: number, the code that
                    // validation() assembled, and the new password text.
                    val data = hashMapOf(
                        "countryCode" to countryCode,
                        "mobileNo" to phoneNo,
                        "otp" to (enteredOtp ?: ""),
                        "password" to "${binding.inputNewPassword.text}",
                    )
                    viewModel.forgetPasswordWithOtp(data)
                } else {
                    // Loading is hidden only on failure; on success it stays until the view
                    // model's result observer hides it.
                    hideLoading()
                    // Sign in failed, display a message
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    showToast(task.exception?.message?:"")
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                    }
                }
            }
    }


    private fun updateUI(user: FirebaseUser? = auth.currentUser) {

    }

    /**
     * Repeats the verification request for the same number; when a token from onCodeSent is
     * present it is attached so Firebase treats the call as a resend.
     */
    private fun resendVerificationCode(
        phoneNumber: String,
        token: PhoneAuthProvider.ForceResendingToken?,
    ) {
        val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
        if (token != null) {
            optionsBuilder.setForceResendingToken(token) // callback's ForceResendingToken
        }
        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
    }

    override fun observeClickEvents() {
        // Acts only outside "change" mode; validation must pass before the stored id is checked
        // and sign-in begins.
        binding.btnChangePass.setOnClickListener {
            if(from != "change"){
                if (validation()){
                    // storedVerificationId starts as "" and is replaced only by onCodeSent, which
                    // a failed verification never reaches; until then there is nothing to check.
                    if (storedVerificationId.isEmpty()) {
                        showToast("Please try again")
                        return@setOnClickListener
                    }
                    // Shown before the asynchronous sign-in; either the failure branch or the
                    // loginResult observer hides it.
                    showLoading()
                    // enteredOtp was just filled by validation(), so the fallback here is never
                    // taken.
                    verifyPhoneNumberWithCode(storedVerificationId, enteredOtp?:"")
                }
            }

        }

        // Resends when both number parts are non-empty; otherwise the toast is shown and the
        // activity closes.
        binding.btnResend.setOnClickListener {
            if(validationForResendOtp()){
                val phoneNumber = "+${countryCode+phoneNo}"
                resendVerificationCode(phoneNumber,resendToken)

            }else{
                finishAfterTransition()
            }
        }


    }


    override fun observeViewModelEvents() {
        // On SUCCESS with data, a non-empty token is saved, MainActivity opens and this screen
        // finishes; SUCCESS without data just hides loading.
        viewModel.loginResult.observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.data?.let {
                        if (!it.token.isNullOrEmpty()){
                            viewModel.saveToken(it.token)
                        }
                        startActivity(MainActivity::class.java,null)
                        finishAfterTransition()
                    }
                    hideLoading()
                }
                Status.LOADING -> {
                    // Show progressbar or something
                    showLoading()
                }
                Status.ERROR -> {
                    // A null or empty error message falls through to the generic toast via the
                    // elvis run block.
                    resource.error?.message?.takeIf { it.isNotEmpty() }?.let {
                        showToast(it)
                    } ?: run {
                        showToast("Something wrong! please try again")
                    }
                    hideLoading()

                }
            }
        })

        // A successful OTP response replaces the number fields with the server's values and
        // restarts the countdown; the message is toasted even when data is null.
        viewModel.otpResult.observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    showToast(resource.data?.message?:"")
                    resource.data?.data?.let {
                        countryCode = "${it.countryCode}"
                        phoneNo = "${it.mobileNo}"
                        testOtp = "${it.testOtp}"
                        startTimer()

                    }
                    hideLoading()
                }
                Status.LOADING -> {
                    // Show progressbar or something
                    showLoading()

                }
                Status.ERROR -> {
                    resource.error?.message?.takeIf { it.isNotEmpty() }?.let {
                        showToast(it)
                    } ?: run {
                        showToast("Something wrong! please try again")
                    }
                    hideLoading()
                }
            }
        })

    }


    /**
     * Hides the resend button until the countdown ends; any previous timer is cancelled first, so
     * at most one runs.
     */
    private fun startTimer() {
        binding.btnResend.hide()
        // A new countdown replaces the running one. 120000 ms total with one tick per 1000 ms.
        timer?.cancel()
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val f: NumberFormat = DecimalFormat("00")
                // Splits the remaining time into two-digit parts, e.g. 95000 ms gives hour 0, min
                // 1, sec 35 and shows "00:01:35"; the hour part is always 0 within 120000 ms.
                val hour = millisUntilFinished / 3600000 % 24
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.txtDidNotSent.text =
                    "Didn't receive OTP? Resend code after " + f.format(hour) + ":" + f.format(min) + ":" + f.format(
                        sec
                    )
            }

            // Restores the plain prompt and shows the resend button once the two minutes pass.
            override fun onFinish() {
                binding.txtDidNotSent.text = "Didn't receive OTP?"
                binding.btnResend.show()
            }
        }
        timer?.start()
    }

    /**
     * Stops the countdown so no further tick or finish writes to the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Accepts only when both countryCode and phoneNo are non-empty; each failure shows the same
     * toast.
     */
    private fun validationForResendOtp(): Boolean {

        if (countryCode.equals("")) {
            showToast("Please try again")
            return false
        }
        if (phoneNo.equals("")) {
            showToast("Please try again")
            return false
        }

        return true
    }

    /**
     * Checks in order: six non-empty OTP boxes, a non-empty phoneNo, a new password of at least
     * six characters, a non-empty confirmation and an exact match; the first failing check toasts
     * and returns false, and only a full pass sets enteredOtp.
     */
    private fun validation(): Boolean {

        if (binding.edtOtp1.text.toString().isEmpty()) {
            showToast("Please type your valid Otp")
            return false
        }
        if (binding.edtOtp2.text.toString().isEmpty()) {
            showToast("Please type your valid Otp")
            return false
        }
        if (binding.edtOtp3.text.toString().isEmpty()) {
            showToast("Please type your valid Otp")
            return false
        }
        if (binding.edtOtp4.text.toString().isEmpty()) {
            showToast("Please type your valid Otp")
            return false
        }
        if (binding.edtOtp5.text.toString().isEmpty()) {
            showToast("Please type your valid Otp")
            return false
        }
        if (binding.edtOtp6.text.toString().isEmpty()) {
            showToast("Please type your valid Otp")
            return false
        }



        if (phoneNo.isEmpty()) {
            showToast("Something Wrong, Please try again")
            return false
        }

        if (binding.inputNewPassword.text.toString().isEmpty()) {
            showToast("Please enter the password")
            binding.inputNewPassword.error = "required"
            binding.inputNewPassword.requestFocus()
            return false
        }
        // Length is counted in characters, so "abc12" (5) is rejected and "abc123" (6) passes.
        if (binding.inputNewPassword.text.toString().length<6) {
            showToast("Please enter the password minimum 6 character")
            binding.inputNewPassword.error = "required"
            binding.inputNewPassword.requestFocus()
            return false
        }
        if (binding.inputConfirmPassword.text.toString().isEmpty()) {
            showToast("Please enter confirm password")
            binding.inputConfirmPassword.error = "required"
            binding.inputConfirmPassword.requestFocus()
            return false
        }
        // On a mismatch the error and focus go to the new-password field, not the confirmation.
        if (binding.inputNewPassword.text.toString() != binding.inputConfirmPassword.text.toString()) {
            showToast("Your password is not same")
            binding.inputNewPassword.error = "required"
            binding.inputNewPassword.requestFocus()
            return false
        }

        val otp1 = binding.edtOtp1.text
        val otp2 = binding.edtOtp2.text
        val otp3 = binding.edtOtp3.text
        val otp4 = binding.edtOtp4.text
        val otp5 = binding.edtOtp5.text
        val otp6 = binding.edtOtp6.text
        // Joins the boxes in order, e.g. "1","2","3","4","5","6" gives "123456"; box contents are
        // not checked to be single digits.
        enteredOtp = "$otp1$otp2$otp3$otp4$otp5$otp6"

        return true
    }

    /**
     * Toggles the old password's visibility by comparing against the shared
     * PasswordTransformationMethod instance; any other method, null included, counts as visible
     * and is switched back to masked, and the icon changes to match.
     */
    private fun showPassworold() {
        if (binding.inputOldPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            binding.showPassBtnOld.setImageResource(R.drawable.ic_visivilty_hid)

            //Show Password
            binding.inputOldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else { // Hide Password
            binding.showPassBtnOld.setImageResource(R.drawable.ic_visivilty)

            binding.inputOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

    }

    /**
     * Same toggle as the old-password one, applied to the new-password field and its button.
     */
    private fun showPassworNew() {
        if (binding.inputNewPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            binding.showPassBtnNew.setImageResource(R.drawable.ic_visivilty_hid)

            //Show Password
            binding.inputNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else { // Hide Password
            binding.showPassBtnNew.setImageResource(R.drawable.ic_visivilty)

            binding.inputNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

    }

    /**
     * Same toggle again, for the confirmation field and its button.
     */
    private fun showPassworConfirm() {
        if (binding.inputConfirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            binding.showPassBtnConfirm.setImageResource(R.drawable.ic_visivilty_hid)

            //Show Password
            binding.inputConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else { // Hide Password
            binding.showPassBtnConfirm.setImageResource(R.drawable.ic_visivilty)

            binding.inputConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

    }


}
