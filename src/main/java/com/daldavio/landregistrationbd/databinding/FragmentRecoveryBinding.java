/*
 * Inflates the fragment_recovery layout and exposes its three password fields, their show-password
 * image views, the wrapping constraint layouts, text views and the button as final fields. Both
 * inflate overloads create the tree and route it through bind. bind resolves every required id in
 * a fixed order before building an instance through the private constructor. A missing id stops
 * binding with a NullPointerException naming it. The root is a NestedScrollView, so bind casts to
 * that type rather than to a ConstraintLayout.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

public final class FragmentRecoveryBinding implements ViewBinding {
  /**
   * Scrolling root of the layout, held privately and handed out only by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final ConstraintLayout layoutNew;

  @NonNull
  public final ConstraintLayout layoutOld;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final ImageView showPassBtnConfirm;

  @NonNull
  public final ImageView showPassBtnNew;

  @NonNull
  public final ImageView showPassBtnOld;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtSignin;

  /**
   * Private constructor that only stores references; bind calls it after every lookup has
   * succeeded, so no field is ever null.
   */
  private FragmentRecoveryBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSign,
      @NonNull AppCompatButton btnSignup, @NonNull EditText confirmPassword,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutConfirm,
      @NonNull ConstraintLayout layoutNew, @NonNull ConstraintLayout layoutOld,
      @NonNull ConstraintLayout layoutSignup, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull ImageView showPassBtnConfirm,
      @NonNull ImageView showPassBtnNew, @NonNull ImageView showPassBtnOld, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txtSignin) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnSignup = btnSignup;
    this.confirmPassword = confirmPassword;
    this.layoutBtn = layoutBtn;
    this.layoutConfirm = layoutConfirm;
    this.layoutNew = layoutNew;
    this.layoutOld = layoutOld;
    this.layoutSignup = layoutSignup;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.showPassBtnConfirm = showPassBtnConfirm;
    this.showPassBtnNew = showPassBtnNew;
    this.showPassBtnOld = showPassBtnOld;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtSignin = txtSignin;
  }

  /**
   * Returns the view bind received, typed as NestedScrollView because bind cast it to that class.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no container-derived layout
   * params.
   */
  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is always false at this call;
    // when attachToParent is true the root is added by addView below, otherwise the caller must
    // place it.
    View root = inflater.inflate(R.layout.fragment_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the exception message.
    int id;
    missingId: {
      // Views are checked in this order, btn_sign first and txt_signin last, so only the earliest
      // missing one is named; if old_password and txt_1 are both absent, the message names
      // old_password.
      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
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

      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      // The show-password image views are required just like the input fields, so a layout lacking
      // any of them fails here even though its EditText views exist.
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

      id = R.id.txt_signin;
      TextView txtSignin = ViewBindings.findChildViewById(rootView, id);
      if (txtSignin == null) {
        break missingId;
      }

      // Reached only after all lookups found their views; the cast throws ClassCastException if
      // the root given to bind is not a NestedScrollView.
      return new FragmentRecoveryBinding((NestedScrollView) rootView, btnSign, btnSignup,
          confirmPassword, layoutBtn, layoutConfirm, layoutNew, layoutOld, layoutSignup, newPassword,
          oldPassword, showPassBtnConfirm, showPassBtnNew, showPassBtnOld, txt1, txt2, txtSignin);
    }
    // Converts the numeric id into its full resource name for the message, so an absent
    // confirm_password yields a name ending in id/confirm_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
