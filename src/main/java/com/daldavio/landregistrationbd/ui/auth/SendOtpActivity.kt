/*
 * Collects a phone number for password recovery and asks the server to send an OTP to it.
 * setUpView prefills the input from the "number" intent extra. The send button validates the input
 * and shows a confirmation dialog with the full number, and only that dialog's callback calls
 * sendOtpForForgetPassword on the AuthVM. The otpResult observer then toggles loading and shows
 * messages. On success with a payload, it forwards the returned country code, number, type and
 * test OTP to ForgetPasswordActivity and closes this screen.
 */
package com.daldavio.landregistrationbd.ui.auth

import com.daldavio.landregistrationbd.core.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.databinding.ActivitySendOtpBinding
import com.daldavio.landregistrationbd.ui.dialog.ConfirmPhoneDialogFragment
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger

@AndroidEntryPoint
class SendOtpActivity : BaseActivity<AuthVM>() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and kept across
     * configuration changes.
     */
    override val viewModel: AuthVM by viewModels()
    lateinit var binding: ActivitySendOtpBinding
    /**
     * Stays empty unless the launching intent carries a "number" extra, and is only used to
     * prefill the input.
     */
    var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySendOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
    override fun setUpView() {
        val extras = intent.extras
        extras?.let {
            mobileNumber = it.getString("number").toString()
        }
        binding.inputMobileNo.setText(mobileNumber)
    }

    override fun observeClickEvents() {
        binding.btnSendotp.setOnClickListener {
            if (validationForForgetPass()) {
                // The dialog text joins "+", the picker's code and the raw input, so code 880 with
                // 01712345678 reads +88001712345678, keeping the zero that the request later
                // drops.
                with(ConfirmPhoneDialogFragment.newInstance("+"+binding.ccp.selectedCountryCode + binding.inputMobileNo.text)) {
                    show(supportFragmentManager, "DialogConfirmPhone")
                    // The OTP is requested only after the dialog calls back; the otpResult
                    // observer opens the next screen. The string the dialog passes is not used.
                    setDataListener(object : SimpleCallback<String> {
                        override fun callback(any: String) {
                            // With input 01712345678 the sent mobileNo is 1712345678, while
                            // countryCode goes as a separate value without the "+" added for the
                            // dialog.
                            val data = hashMapOf(
                                "countryCode" to binding.ccp.selectedCountryCode,
                                // number without leading zeros
                                "mobileNo" to BigInteger(binding.inputMobileNo.text.toString()).toString(),
                                "type" to "new"
                            )
                            viewModel.sendOtpForForgetPassword(data)
                        }

                    })
                }
            }
        }
    }

    override fun observeViewModelEvents() {
        viewModel.otpResult.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Without a CheckModel in the payload, an empty-or-server toast shows and no
                    // navigation occurs, but loading is still hidden.
                    val result = it.data
                    showToast(result?.message ?: "")
                    result?.data?.let {resultData ->
                        val bundle = bundleOf(
                            "countryCode" to resultData.countryCode,
                            "mobileNo" to resultData.mobileNo,
                            "type" to resultData.type,
                            "testOtp" to resultData.testOtp.toString()
                        )
                        // The next screen receives the returned values as strings under the same
                        // keys the request used, plus testOtp. Finishing right after starting it
                        // keeps this screen out of the back stack.
                        startActivity(ForgetPasswordActivity::class.java,bundle)
                        finishAfterTransition()
                    }

                    hideLoading()

                }
                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    val errorMessage = it.error?.message
                    // Falls back to the generic message when the error's message is null or empty.
                    if (!errorMessage.isNullOrEmpty()) {
                        showToast(errorMessage)
                    } else {
                        showToast("Something wrong! please try again")
                    }

                    hideLoading()
                }
                else -> {}
            }
        })
    }

    private fun validationForForgetPass(): Boolean {
        val mobileNo = binding.inputMobileNo.text.toString()

        // Only a completely empty field is rejected; the error text and focus point the user back
        // to the input.
        if (mobileNo == "") {
            binding.inputMobileNo.error = "required"
            binding.inputMobileNo.requestFocus()
            return false
        }
        return true
    }

    fun back() {
        onBackPressed()
    }
}
