/*
 * Binds the views of the activity_forget_password layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind resolves each child by resource ID and
 * constructs the binding only when all twenty-five lookups succeed. Every field is final and set
 * once in the private constructor, so a binding always refers to the views of a single inflated
 * tree. The root must be a ConstraintLayout, because bind casts it after the lookups.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnChangePass;

  public final TextView btnResend;

  /**
   * Each of the six boxes, edt_otp_1 through edt_otp_6, is looked up on its own and must exist;
   * none is optional.
   */
  public final AppCompatEditText edtOtp1;

  public final AppCompatEditText edtOtp2;

  public final AppCompatEditText edtOtp3;

  public final AppCompatEditText edtOtp4;

  public final AppCompatEditText edtOtp5;

  public final AppCompatEditText edtOtp6;

  /**
   * The three password inputs, their container layouts and their show-password icons are separate
   * fields, so each one must be found independently in bind.
   */
  public final EditText inputConfirmPassword;

  public final EditText inputNewPassword;

  public final EditText inputOldPassword;

  public final ConstraintLayout layoutConfirm;

  public final ConstraintLayout layoutNew;

  public final ConstraintLayout layoutOld;

  public final LinearLayout layoutOtp;

  public final LinearLayoutCompat layoutOtpNotReceive;

  public final ImageView showPassBtnConfirm;

  public final ImageView showPassBtnNew;

  public final ImageView showPassBtnOld;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txtDesc;

  public final TextView txtDidNotSent;

  public final TextView txtTestOtp;

  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, whose null checks ensure every looked-up view
   * argument is non-null; parameters follow the alphabetical order of the field names.
   */
  private ActivityForgetPasswordBinding(ConstraintLayout rootView,
      AppCompatButton btnChangePass, TextView btnResend,
      AppCompatEditText edtOtp1, AppCompatEditText edtOtp2,
      AppCompatEditText edtOtp3, AppCompatEditText edtOtp4,
      AppCompatEditText edtOtp5, AppCompatEditText edtOtp6,
      EditText inputConfirmPassword, EditText inputNewPassword,
      EditText inputOldPassword, ConstraintLayout layoutConfirm,
      ConstraintLayout layoutNew, ConstraintLayout layoutOld,
      LinearLayout layoutOtp, LinearLayoutCompat layoutOtpNotReceive,
      ImageView showPassBtnConfirm, ImageView showPassBtnNew,
      ImageView showPassBtnOld, TextView txt1, TextView txt2,
      TextView txtDesc, TextView txtDidNotSent, TextView txtTestOtp,
      TextView txtTitle) {
    this.rootView = rootView;
    this.btnChangePass = btnChangePass;
    this.btnResend = btnResend;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.edtOtp5 = edtOtp5;
    this.edtOtp6 = edtOtp6;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.layoutConfirm = layoutConfirm;
    this.layoutNew = layoutNew;
    this.layoutOld = layoutOld;
    this.layoutOtp = layoutOtp;
    this.layoutOtpNotReceive = layoutOtpNotReceive;
    this.showPassBtnConfirm = showPassBtnConfirm;
    this.showPassBtnNew = showPassBtnNew;
    this.showPassBtnOld = showPassBtnOld;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtDesc = txtDesc;
    this.txtDidNotSent = txtDidNotSent;
    this.txtTestOtp = txtTestOtp;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below, so inflate returns the
    // layout's own top view rather than the parent; a parent, when given, still supplies layout
    // parameters for that view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated from this layout; if it is not a ConstraintLayout, the
   * cast at the end throws ClassCastException, even after all lookups succeed.
   */
  public static ActivityForgetPasswordBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // reassigned before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      // Lookups run in field order. If several views are missing, only the first in this sequence
      // is named: a layout lacking both txt_1 and txt_title reports txt_1.
      id = R.id.btn_change_pass;
      // The result is cast to the declared type at assignment, so a view with this ID but of
      // another class throws ClassCastException instead of the missing-view error.
      AppCompatButton btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.edt_otp_1;
      AppCompatEditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.id.edt_otp_2;
      AppCompatEditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.id.edt_otp_3;
      AppCompatEditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.id.edt_otp_4;
      AppCompatEditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp4 == null) {
        break missingId;
      }

      id = R.id.edt_otp_5;
      AppCompatEditText edtOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp5 == null) {
        break missingId;
      }

      id = R.id.edt_otp_6;
      AppCompatEditText edtOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp6 == null) {
        break missingId;
      }

      // A layout that keeps the password containers but drops one of the inputs still fails here,
      // because inputs and containers are checked separately.
      id = R.id.input_confirm_password;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      EditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      EditText inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      ConstraintLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_new;
      ConstraintLayout layoutNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutNew == null) {
        break missingId;
      }

      id = R.id.layout_old;
      ConstraintLayout layoutOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutOld == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.layout_otp_not_receive;
      LinearLayoutCompat layoutOtpNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpNotReceive == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_confirm;
      ImageView showPassBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnConfirm == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_new;
      ImageView showPassBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnNew == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_old;
      ImageView showPassBtnOld = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnOld == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same txt_1 constant that the login binding looks
      // up in its own layout.
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_did_not_sent;
      TextView txtDidNotSent = ViewBindings.findChildViewById(rootView, id);
      if (txtDidNotSent == null) {
        break missingId;
      }

      id = R.id.txt_test_otp;
      TextView txtTestOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtTestOtp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the root is cast rather than
      // looked up, since it is the view passed in.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnChangePass,
          btnResend, edtOtp1, edtOtp2, edtOtp3, edtOtp4, edtOtp5, edtOtp6, inputConfirmPassword,
          inputNewPassword, inputOldPassword, layoutConfirm, layoutNew, layoutOld, layoutOtp,
          layoutOtpNotReceive, showPassBtnConfirm, showPassBtnNew, showPassBtnOld, txt1, txt2,
          txtDesc, txtDidNotSent, txtTestOtp, txtTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException whether the binding came from inflate or from a
    // direct bind call, since inflate delegates to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
