/*
 * Binds dialog_phone_confirm: the LinearLayout root, the edit and OK buttons, and the TextView
 * txtPhoneNo. inflate inflates the layout without attaching, adds it to parent only when asked,
 * and passes the root to bind. bind looks the three views up in order and throws, naming the first
 * missing ID, rather than return a partial binding.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

/**
 * Holds the views of the phone confirmation dialog; all three are non-null once bind returns.
 */
public final class DialogPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtPhoneNo;

  private DialogPhoneConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull Button btnOk, @NonNull TextView txtPhoneNo) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnOk = btnOk;
    this.txtPhoneNo = txtPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_phone_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The order is btn_edit, then btn_ok, then txt_phone_no. If btn_ok is missing, id is
    // R.id.btn_ok and txt_phone_no is never looked up.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The variable's type fixes the lookup's type, so a view with this ID that is not a Button
      // throws ClassCastException instead of breaking out.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_phone_no;
      TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException.
      return new DialogPhoneConfirmBinding((LinearLayout) rootView, btnEdit, btnOk, txtPhoneNo);
    }
    // id is still set to the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
