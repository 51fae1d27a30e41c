/*
 * Binds the row_question layout's views (profile, follow, like and answer controls, menu icon and
 * texts) to typed fields with a CardView as the root. Both inflate methods route through bind,
 * which can also wrap a root that is already inflated. bind looks up fifteen children one by one
 * in a fixed order and stops at the first that is missing. It then throws with that view's
 * resource name, so any returned instance holds non-null references for every field. Callers get
 * the card itself through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldavio.landregistrationbd.R;

public final class RowQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not found by ID but is the view handed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout LaoutIcone;

  @NonNull
  public final ImageView comentimage;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ImageView likeimage;

  @NonNull
  public final ImageView rowMenu;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAnswer;

  private RowQuestionBinding(@NonNull CardView rootView, @NonNull ConstraintLayout LaoutIcone,
      @NonNull ImageView comentimage, @NonNull ShapeableImageView imgProfile,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutLike, @NonNull ConstraintLayout layoutProfile,
      @NonNull ImageView likeimage, @NonNull ImageView rowMenu, @NonNull TextView textDate,
      @NonNull TextView textName, @NonNull TextView txtFollow, @NonNull TextView txtLike,
      @NonNull TextView txtTitle, @NonNull TextView txtViewAnswer) {
    this.rootView = rootView;
    this.LaoutIcone = LaoutIcone;
    this.comentimage = comentimage;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutProfile = layoutProfile;
    this.likeimage = likeimage;
    this.rowMenu = rowMenu;
    this.textDate = textDate;
    this.textName = textName;
    this.txtFollow = txtFollow;
    this.txtLike = txtLike;
    this.txtTitle = txtTitle;
    this.txtViewAnswer = txtViewAnswer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens just below through addView.
    // Passing parent still lets the inflated root get layout parameters from it, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so when a break leaves the labeled block it names
    // exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first in this
      // order is reported. For example, with both comentimage and txt_title absent, the exception
      // names comentimage, because that check runs earlier.
      id = R.id._laout_icone;
      ConstraintLayout LaoutIcone = ViewBindings.findChildViewById(rootView, id);
      if (LaoutIcone == null) {
        break missingId;
      }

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

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.likeimage;
      ImageView likeimage = ViewBindings.findChildViewById(rootView, id);
      if (likeimage == null) {
        break missingId;
      }

      id = R.id.row_menu;
      ImageView rowMenu = ViewBindings.findChildViewById(rootView, id);
      if (rowMenu == null) {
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

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_answer;
      TextView txtViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAnswer == null) {
        break missingId;
      }

      // This is the only cast in bind, so the view passed in must be a CardView or a
      // ClassCastException is thrown here, after all fifteen children were found.
      return new RowQuestionBinding((CardView) rootView, LaoutIcone, comentimage, imgProfile,
          layout, layoutFollow, layoutLike, layoutProfile, likeimage, rowMenu, textDate, textName,
          txtFollow, txtLike, txtTitle, txtViewAnswer);
    }
    // getResourceName turns the failing ID back into its resource name for the message; the
    // exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
