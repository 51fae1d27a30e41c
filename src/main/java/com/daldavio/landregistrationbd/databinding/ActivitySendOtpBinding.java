/*
 * Gives the send-OTP screen typed access to its button, country code picker and mobile number
 * field. inflate inflates activity_send_otp and passes the root to bind. bind looks each view up
 * by ID below the root in a fixed order, and either returns a complete binding or throws naming
 * the first missing ID. A partial binding is never built.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.daldavio.landregistrationbd.R;

/**
 * Holds the number field, country picker and send button of R.layout.activity_send_otp.
 */
public final class ActivitySendOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendotp;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText inputMobileNo;

  private ActivitySendOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendotp, @NonNull CountryCodePicker ccp,
      @NonNull EditText inputMobileNo) {
    this.rootView = rootView;
    this.btnSendotp = btnSendotp;
    this.ccp = ccp;
    this.inputMobileNo = inputMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that parent only supplies layout params. A null parent combined with
    // attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.activity_send_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // In this labelled block, any failed lookup breaks out to the throw below, with id still
    // holding the failed view's ID. For example, if ccp is missing, id is R.id.ccp and
    // input_mobile_no is never looked up.
    missingId: {
      id = R.id.btn_sendotp;
      // The result type is inferred from the variable, so a view with this ID that is not an
      // AppCompatButton throws ClassCastException instead of taking the missing-view path.
      AppCompatButton btnSendotp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendotp == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.input_mobile_no;
      EditText inputMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivitySendOtpBinding((LinearLayout) rootView, btnSendotp, ccp, inputMobileNo);
    }
    // getResourceName gives the ID's full package:type/entry name, which identifies the missing
    // view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
