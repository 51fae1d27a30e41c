/*
 * Binds the error panel: a LinearLayout root holding a retry button and a text view for the cause.
 * bind finds the button, takes the root as errorLayout, then finds the cause text. It throws with
 * the absent ID's name if either child is missing. A caller can thus fill in the cause, wire the
 * retry action and show or hide the panel through one holder.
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
 * Binding for R.layout.ly_error_layout. Layouts include it under the ID lyError, which replaces
 * the root's own ID, so errorLayout is taken from the root rather than looked up.
 */
public final class LyErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorBtnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTxtCause;

  private LyErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button errorBtnRetry,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTxtCause) {
    this.rootView = rootView;
    this.errorBtnRetry = errorBtnRetry;
    this.errorLayout = errorLayout;
    this.errorTxtCause = errorTxtCause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ly_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only the two children are looked up, so the root may carry any ID and still bind.
      id = R.id.error_btn_retry;
      Button errorBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorBtnRetry == null) {
        break missingId;
      }

      // errorLayout is the root itself, so it and getRoot() return the same object.
      LinearLayout errorLayout = (LinearLayout) rootView;

      // id changes only at this point, so a missing cause text reports error_txt_cause while a
      // missing button reports error_btn_retry.
      id = R.id.error_txt_cause;
      TextView errorTxtCause = ViewBindings.findChildViewById(rootView, id);
      if (errorTxtCause == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at the errorLayout cast above,
      // before the cause text is searched.
      return new LyErrorLayoutBinding((LinearLayout) rootView, errorBtnRetry, errorLayout,
          errorTxtCause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
