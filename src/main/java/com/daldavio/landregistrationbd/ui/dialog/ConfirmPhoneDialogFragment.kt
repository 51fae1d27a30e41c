/*
 * Shows a dialog asking the user to confirm a phone number, with edit and OK buttons. A caller
 * builds it with newInstance(phoneNumber) and may register a listener with setDataListener before
 * showing it. When the base class calls otherSetups, the window background is cleared and bindData
 * reads the number back from the arguments and wires both buttons; only OK notifies the listener,
 * and both buttons close the dialog.
 */
package com.daldavio.landregistrationbd.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.daldavio.landregistrationbd.core.BindingDialogFragment
import com.daldavio.landregistrationbd.databinding.DialogPhoneConfirmBinding
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

class ConfirmPhoneDialogFragment
    : BindingDialogFragment<DialogPhoneConfirmBinding>() {
    // Kept only in memory, not in arguments, so it is null after the system recreates the
    // fragment, and OK then just dismisses.
    private var mListener: SimpleCallback<String>? = null

    fun setDataListener(listener: SimpleCallback<String>) {
        mListener = listener
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): DialogPhoneConfirmBinding =
        DialogPhoneConfirmBinding.inflate(inflater, container, false)

    override fun otherSetups() {
        dialog?.apply {
            // Clears the default dialog window background so only the inflated layout is drawn
            // over the screen behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        bindData()
    }

    private fun bindData() = with(binding) {
        txtPhoneNo.text = arguments?.getString(PHONE_NUMBER)
        btnEdit.setOnClickListener { dismiss() }
        btnOk.setOnClickListener {
            // With no listener set, the call is skipped and the dialog still closes.
            mListener?.callback("f")
            dismiss()
        }
    }

    companion object {

        private const val PHONE_NUMBER = "MOBILE"
        private const val TAG_APP_NAME = "TAG_APP_NAME"
        private const val TAG_CHANGELOG = "TAG_CHANGELOG"
        private const val TAG_APP_ICON = "TAG_APP_ICON"

        fun newInstance(
            phoneNumber: String,
        ): ConfirmPhoneDialogFragment {
            val args = Bundle()
            args.putString(PHONE_NUMBER, phoneNumber)
            val fragment = ConfirmPhoneDialogFragment()
            fragment.arguments = args
            return fragment
        }


        fun newInstance(
            appName: String?,
            appIcon: Int?,
            changelog: String?,
        ): ConfirmPhoneDialogFragment {
            val fragment = ConfirmPhoneDialogFragment()
            val bundle = Bundle()
            bundle.putString(TAG_APP_NAME, appName)
            bundle.putString(TAG_CHANGELOG, changelog)
            // putInt needs a non-null Int, so the icon key is written only when an icon is given,
            // while the two string keys are written even when null.
            appIcon?.let {
                bundle.putInt(TAG_APP_ICON, appIcon)
            }
            fragment.arguments = bundle
            return fragment
        }

    }
}
