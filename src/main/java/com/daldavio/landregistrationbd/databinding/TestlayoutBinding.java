/*
 * Binds the testlayout layout's views (profile image and name, date, follow control, title,
 * question text, comment image and a plain View) to typed fields under a ConstraintLayout root.
 * Both inflate methods end in bind, which can also be called on a root that is already inflated.
 * bind looks up ten children in a fixed order and throws at the first one absent, naming it. A
 * returned instance therefore carries a non-null reference in every field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldavio.landregistrationbd.R;

public final class TestlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView comentimage;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so the child with ID view may be any widget type without this binding
   * failing.
   */
  @NonNull
  public final View view;

  private TestlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView comentimage,
      @NonNull ShapeableImageView imgProfile, @NonNull LinearLayout layoutFollow,
      @NonNull ConstraintLayout layoutProfile, @NonNull TextView textDate,
      @NonNull TextView textName, @NonNull TextView txtFollow, @NonNull TextView txtQuestion,
      @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.comentimage = comentimage;
    this.imgProfile = imgProfile;
    this.layoutFollow = layoutFollow;
    this.layoutProfile = layoutProfile;
    this.textDate = textDate;
    this.textName = textName;
    this.txtFollow = txtFollow;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent below only when asked; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.testlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestlayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the first missing
    // child.
    int id;
    missingId: {
      // Order matters only for error reporting: if comentimage and txt_question are both absent,
      // the message names comentimage, since its check comes first.
      id = R.id.comentimage;
      ImageView comentimage = ViewBindings.findChildViewById(rootView, id);
      if (comentimage == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // findChildViewById returns a View here, so no narrower type is required for this child.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires a ConstraintLayout root or throws
      // ClassCastException.
      return new TestlayoutBinding((ConstraintLayout) rootView, comentimage, imgProfile,
          layoutFollow, layoutProfile, textDate, textName, txtFollow, txtQuestion, txtTitle, view);
    }
    // Reached only through a break; the resource name for id makes the failure message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
