/*
 * Gives the sign-up screen typed access to its views: the name, mobile number, password and
 * confirm-password fields, a country code picker, the sign-up button, the layoutBtnSignin
 * LinearLayout, and the two ImageViews showPassBtnC and showPassBtnN. inflate inflates
 * activity_signup without attaching, adds it to parent only when asked, and passes the root to
 * bind. bind looks up nine views below the root in a fixed order. The first missing one stops the
 * search and raises a NullPointerException that names it, so a binding exists only when every view
 * was found.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.daldavio.landregistrationbd.R;

/**
 * Holds references to the sign-up layout's views. bind() fills every field or throws, so none is
 * null.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts whatever root it is given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputMobileNo;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final LinearLayout layoutBtnSignin;

  @NonNull
  public final ImageView showPassBtnC;

  @NonNull
  public final ImageView showPassBtnN;

  private ActivitySignupBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSignup, @NonNull CountryCodePicker ccp,
      @NonNull EditText inputConfirmPassword, @NonNull EditText inputMobileNo,
      @NonNull EditText inputName, @NonNull EditText inputPassword,
      @NonNull LinearLayout layoutBtnSignin, @NonNull ImageView showPassBtnC,
      @NonNull ImageView showPassBtnN) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.ccp = ccp;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputMobileNo = inputMobileNo;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.layoutBtnSignin = layoutBtnSignin;
    this.showPassBtnC = showPassBtnC;
    this.showPassBtnN = showPassBtnN;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so that its layout params apply, but not attached until the check
    // below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: btn_signup, ccp, input_confirm_password, input_mobile_no,
    // input_name, input_password, layout_btn_signin, show_pass_btn_c, show_pass_btn_n. If two
    // views are missing, only the earlier one is reported, and the lookups after it never run.
    missingId: {
      id = R.id.btn_signup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_mobile_no;
      EditText inputMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNo == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_btn_signin;
      // The lookup's type comes from the variable, so a view with this ID that is not a
      // LinearLayout throws ClassCastException instead of a missing-view error.
      LinearLayout layoutBtnSignin = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSignin == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_c;
      ImageView showPassBtnC = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnC == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_n;
      ImageView showPassBtnN = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnN == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new ActivitySignupBinding((NestedScrollView) rootView, btnSignup, ccp,
          inputConfirmPassword, inputMobileNo, inputName, inputPassword, layoutBtnSignin,
          showPassBtnC, showPassBtnN);
    }
    // id holds the ID of the lookup that failed. For example, it is R.id.input_name when the first
    // four views were found but input_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
