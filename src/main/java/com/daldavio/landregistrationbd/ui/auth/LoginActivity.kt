/*
 * Runs the login screen, where the user enters a phone number and password, confirms the number in
 * a dialog, and then sends the login request through the shared AuthVM. Click handlers wired in
 * observeClickEvents lead to sign-up, to account recovery, or through validation to
 * ConfirmPhoneDialogFragment, whose callback calls viewModel.login. observeViewModelEvents then
 * turns each loginResult state into loading, toast or token handling, and the screen closes only
 * once a non-empty token has been saved.
 */
package com.daldavio.landregistrationbd.ui.auth

import com.daldavio.landregistrationbd.core.BaseActivity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.databinding.ActivityLoginBinding
import com.daldavio.landregistrationbd.ui.dialog.ConfirmPhoneDialogFragment
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger

@AndroidEntryPoint
class LoginActivity : BaseActivity<AuthVM>() {

    private lateinit var binding: ActivityLoginBinding
    override val viewModel: AuthVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeClickEvents() {
        binding.layoutSignup.setOnClickListener {
            startActivity(SignUpActivity::class.java, null)
            finishAfterTransition()
        }

        binding.btnRecovrty.setOnClickListener {
            val bundle = bundleOf()
            // The typed number goes to SendOtpActivity under the key "number" without validation,
            // so it may be empty.
            bundle.putString("number",binding.inputMobileNo.text.toString())
            startActivity(SendOtpActivity::class.java,bundle)
            finishAfterTransition()
        }
        binding.btnLogin.setOnClickListener {
            if (validation()){
                //show fragment
                val dialog = ConfirmPhoneDialogFragment.newInstance("+${binding.ccp.selectedCountryCode}${binding.inputMobileNo.text}")
                dialog.show(supportFragmentManager,"DialogConfirmPhone")
                dialog.setDataListener(object : SimpleCallback<String> {
                    // The string the dialog passes back is ignored; the request reads the current
                    // field values when the callback fires.
                    override fun callback(any: String) {
                        //call api
                        val data = hashMapOf(
                            "countryCode" to binding.ccp.selectedCountryCode,
                            "mobileNo" to BigInteger(binding.inputMobileNo.text.toString()).toString(),
                            "password" to binding.inputPassword.text.toString()
                        )

                        viewModel.login(data)
                    }
                })
            }
        }

        binding.showPassBtn.setOnClickListener {
            showPassworn()
        }
    }

    private fun showPassworn() {
        // The check compares against the shared PasswordTransformationMethod instance, so any
        // other method, including the initial one, flips the field to masked on the next tap.
        if (binding.inputPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // For make password visible and icon
            binding.showPassBtn.setImageResource(R.drawable.ic_visivilty_hid)

           binding.inputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.showPassBtn.setImageResource(R.drawable.ic_visivilty)
            binding.inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }
    override fun observeViewModelEvents() {

        viewModel.loginResult.observe(this) {
            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    val res = it.data
                    // Success needs both the SUCCESS status and the response's own success flag; a
                    // successful response without a token leaves the screen open and only hides
                    // loading.
                    if (res != null && res.success) {
                        val data = res.data
                        val token = data?.token
                        if (!token.isNullOrEmpty()) {
                            viewModel.saveToken(token)
                            finish()
                        }
                    } else {
                        val msg = res?.message
                        if (msg != null) {
                            showToast(msg)
                        }
                    }
                    hideLoading()
                }
                Status.ERROR -> {
                    // If the error has no message, a generic toast is shown so failures are never
                    // silent.
                    val msg = it.error?.message
                    if (!msg.isNullOrEmpty()) {
                        showToast(msg)
                    } else {
                        showToast("Something wrong! please try again")
                    }
                    hideLoading()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Only emptiness is checked, mobile first, so at most one field is flagged per tap, and only
     * the password field takes focus.
     */
    private fun validation(): Boolean {
        val mobile:String = binding.inputMobileNo.text.toString()
        if (mobile.isEmpty()){
            binding.inputMobileNo.error = "required"
            showToast("Something wrong! please try again")
            return false
        }
        val password: String = binding.inputPassword.text.toString()
        if (password.isEmpty()){
            showToast("Please enter the password")
            binding.inputPassword.error = "required"
            binding.inputPassword.requestFocus()
            return false
        }
        return true
    }

}
