/*
 * Binds the views of the activity_login layout, whose root is a NestedScrollView, to typed fields.
 * inflate creates the tree and passes its root to bind. bind finds fifteen child views by ID and
 * throws on the first one absent. Instances can be made only through bind, so every public field
 * of a binding refers to a view that was present in that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.daldavio.landregistrationbd.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to NestedScrollView, so any other root type
   * fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final AppCompatButton btnLogin;

  public final TextView btnRecovrty;

  public final TextView btnSignup;

  /**
   * The country picker is a library view; bind requires it like any other child, and a view with
   * this ID of another class fails the typed assignment.
   */
  public final CountryCodePicker ccp;

  public final EditText inputMobileNo;

  public final EditText inputPassword;

  public final LinearLayout layoutNumber;

  public final ConstraintLayout layoutPasswordC;

  public final ConstraintLayout layoutSignin;

  public final ConstraintLayout layoutSignup;

  public final ConstraintLayout laypass;

  public final ImageView showPassBtn;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txtSignin;

  /**
   * Parameter order mirrors the field order and the argument order of the call in bind; reordering
   * one without the other would bind views to the wrong fields when their types match.
   */
  private ActivityLoginBinding(NestedScrollView rootView,
      AppCompatButton btnLogin, TextView btnRecovrty,
      TextView btnSignup, CountryCodePicker ccp,
      EditText inputMobileNo, EditText inputPassword,
      LinearLayout layoutNumber, ConstraintLayout layoutPasswordC,
      ConstraintLayout layoutSignin, ConstraintLayout layoutSignup,
      ConstraintLayout laypass, ImageView showPassBtn, TextView txt1,
      TextView txt2, TextView txtSignin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRecovrty = btnRecovrty;
    this.btnSignup = btnSignup;
    this.ccp = ccp;
    this.inputMobileNo = inputMobileNo;
    this.inputPassword = inputPassword;
    this.layoutNumber = layoutNumber;
    this.layoutPasswordC = layoutPasswordC;
    this.layoutSignin = layoutSignin;
    this.layoutSignup = layoutSignup;
    this.laypass = laypass;
    this.showPassBtn = showPassBtn;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtSignin = txtSignin;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root carries no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the root view itself; attaching is
    // then done explicitly only when requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent throws at addView, so the two must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already-inflated root from this layout; the null-check chain below keeps any partial
   * binding from being returned.
   */
  public static ActivityLoginBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // On a break, id still holds the ID of the view that was not found, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_recovrty;
      TextView btnRecovrty = ViewBindings.findChildViewById(rootView, id);
      if (btnRecovrty == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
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

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_password_c;
      ConstraintLayout layoutPasswordC = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordC == null) {
        break missingId;
      }

      id = R.id.layout_signin;
      ConstraintLayout layoutSignin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      // laypass and layout_password_c are separate IDs and both must be present; missing either
      // aborts the bind.
      id = R.id.laypass;
      ConstraintLayout laypass = ViewBindings.findChildViewById(rootView, id);
      if (laypass == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      // Shares the app-wide txt_1 and txt_2 IDs with the forget-password layout, but the search is
      // scoped to this root, so only views in this tree match.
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

      // Runs only after all fifteen lookups succeed; the root cast happens last, after every child
      // has been found.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnLogin, btnRecovrty, btnSignup,
          ccp, inputMobileNo, inputPassword, layoutNumber, layoutPasswordC, layoutSignin,
          layoutSignup, laypass, showPassBtn, txt1, txt2, txtSignin);
    }
    // getResourceName resolves the numeric id to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
