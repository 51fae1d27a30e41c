/*
 * Gathers a name, a password with its confirmation, and a mobile number with a country code, and
 * checks them one after another. When every check passes it opens a phone-confirmation dialog, and
 * it calls AuthVM.registerUser only from inside that dialog's callback. The view model's
 * loginResult stream decides what happens next: LOADING shows a spinner, SUCCESS with a non-empty
 * token saves the token and closes the screen, and errors appear as toasts. Two eye buttons switch
 * each password field between masked and plain text.
 */
package com.daldavio.landregistrationbd.ui.auth

import com.daldavio.landregistrationbd.core.BaseActivity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.databinding.ActivitySignupBinding
import com.daldavio.landregistrationbd.ui.dialog.ConfirmPhoneDialogFragment
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger

@AndroidEntryPoint
class SignUpActivity : BaseActivity<AuthVM>() {
    private lateinit var binding: ActivitySignupBinding
    override val viewModel: AuthVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setUpView() {
        binding.apply {
            showPassBtnN.setOnClickListener {
                showPassworN()
            }
            showPassBtnC.setOnClickListener {
                showPassworC()
            }
        }
    }

    override fun observeClickEvents() {
        binding.apply {
            btnSignup.setOnClickListener {
                if (validation()) {
                    // The dialog gets the full international number, a plus sign followed by the
                    // country code and the typed digits; for example, code 880 and input
                    // 1712345678 become "+8801712345678".
                    val dialog = ConfirmPhoneDialogFragment.newInstance(
                        "+${binding.ccp.selectedCountryCode}${binding.inputMobileNo.text}"
                    )
                    dialog.show(supportFragmentManager, "DialogConfirmPhone")
                    // Register only after the phone number has been confirmed
                    dialog.setDataListener(object : SimpleCallback<String> {
                        override fun callback(any: String) {
                            val map = HashMap<String, String>()
                            map["name"] = binding.inputName.text.toString()
                            map["countryCode"] = binding.ccp.selectedCountryCode
                            // Passing the number through BigInteger removes leading zeros, so
                            // "01712345678" is sent as "1712345678". BigInteger accepts only an
                            // optional sign followed by digits.
                            map["mobile"] = BigInteger(binding.inputMobileNo.text.toString()).toString()
                            map["password"] = binding.inputPassword.text.toString()
                            viewModel.registerUser(map)
                        }
                    })

                }
            }
            layoutBtnSignin.setOnClickListener {
                startActivity(LoginActivity::class.java, null)
                // Finishing here means the login screen replaces this screen instead of opening on
                // top of it.
                finishAfterTransition()
            }
        }
    }

    override fun observeViewModelEvents() {
        viewModel.loginResult.observe(this) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    val resData = res.data
                    // A SUCCESS status alone is not enough: the response body must also set its
                    // own success flag, or its message is shown instead.
                    if (resData != null && resData.success) {
                        val token = resData.data?.token
                        // If the token is missing or empty, the screen stays open and no toast is
                        // shown, but the loading indicator is still hidden below.
                        if (!token.isNullOrEmpty()) {
                            viewModel.saveToken(token)
                            finishAfterTransition()
                        }

                    } else {
                        resData?.message?.let { showToast(it) }
                    }
                    hideLoading()
                }
                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    val errorResponse = res.error
                    // If the error carries no message, or only an empty one, a generic retry
                    // message is shown instead.
                    if (!errorResponse?.message.isNullOrEmpty()) {
                        errorResponse?.message?.let { showToast(it) }
                    } else {
                        showToast("Something wrong! please try again")
                    }
                    hideLoading()
                }
                else -> {}
            }

        }
    }

    private fun showPassworN() {
        // The masked state is detected by comparing against the shared
        // PasswordTransformationMethod instance. Revealing the text switches to the hidden-eye
        // icon, and masking it switches back.
        if (binding.inputPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            binding.showPassBtnN.setImageResource(R.drawable.ic_visivilty_hid)
            //Show Password
            binding.inputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else { //Hide Password
            binding.showPassBtnN.setImageResource(R.drawable.ic_visivilty)
            binding.inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun showPassworC() {
        if (binding.inputConfirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            binding.showPassBtnC.setImageResource(R.drawable.ic_visivilty_hid)
            //Show Password
            binding.inputConfirmPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else { //Hide Password
            binding.showPassBtnC.setImageResource(R.drawable.ic_visivilty)
            binding.inputConfirmPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure. Each failure shows a toast,
     * sets an error on one field and moves focus there. A password must have at least 6
     * characters, so "abc12" fails. A mismatch marks the first password field, not the
     * confirmation field. The mobile check rejects only empty text.
     */
    private fun validation(): Boolean {

        if (binding.inputName.text.toString().isEmpty()) {
            showToast("Please enter your full name")
            binding.inputName.error = "required"
            binding.inputName.requestFocus()
            return false
        }
        if (binding.inputPassword.text.toString().isEmpty()) {
            showToast("Please enter the password")
            binding.inputPassword.error = "required"
            binding.inputPassword.requestFocus()
            return false
        }
        if (binding.inputPassword.text.toString().length < 6) {
            showToast("Please enter the password minimum 6 character")
            binding.inputPassword.error = "required"
            binding.inputPassword.requestFocus()
            return false
        }
        if (binding.inputConfirmPassword.text.toString().isEmpty()) {
            showToast("Please enter confirm password")
            binding.inputConfirmPassword.error = "required"
            binding.inputConfirmPassword.requestFocus()
            return false
        }
        if (binding.inputPassword.text.toString() != binding.inputConfirmPassword.text.toString()) {
            showToast("Your password is not same")
            binding.inputPassword.error = "required"
            binding.inputPassword.requestFocus()
            return false
        }

        if (binding.inputMobileNo.text.toString() == "") {
            binding.inputMobileNo.error = "required"
            showToast("Please enter your valid mobile number")
            binding.inputMobileNo.requestFocus()
            return false
        }

        return true
    }


}
