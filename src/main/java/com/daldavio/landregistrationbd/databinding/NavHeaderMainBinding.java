/*
 * Holds the drawer header's profile picture, profile container, login/sign-up text, name and
 * number. bind checks their five IDs in declaration order, from img_header_profile to txt_number,
 * and stops at the first missing one, throwing with its name. Otherwise it keeps them all with the
 * LinearLayout root. Because bind takes an existing view, a header already inflated elsewhere can
 * be wrapped without building a second copy.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

/**
 * Holds the views of the drawer header. MainActivity binds it to the NavigationView's first
 * header view.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderProfile;

  /**
   * A LinearLayout nested inside the root and found by its own ID, unlike LyErrorLayoutBinding,
   * where the container is the root itself.
   */
  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final TextView loginSignup;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeaderProfile,
      @NonNull LinearLayout layoutProfile, @NonNull TextView loginSignup, @NonNull TextView txtName,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgHeaderProfile = imgHeaderProfile;
    this.layoutProfile = layoutProfile;
    this.loginSignup = loginSignup;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_header_profile;
      ImageView imgHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderProfile == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      // The variable's type forces a cast: if layout_profile names a view that is not a
      // LinearLayout, this line throws ClassCastException instead of the missing-view error.
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.login_signup;
      TextView loginSignup = ViewBindings.findChildViewById(rootView, id);
      if (loginSignup == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, imgHeaderProfile, layoutProfile,
          loginSignup, txtName, txtNumber);
    }
    // If txt_name is missing, id holds R.id.txt_name here, and the message ends with the package
    // name followed by :id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
