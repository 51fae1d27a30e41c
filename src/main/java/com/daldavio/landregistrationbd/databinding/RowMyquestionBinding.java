/*
 * Binds the row_myquestion layout, whose root is a CardView, to final typed fields for its
 * fourteen required children: two ConstraintLayouts, three ImageViews, a ShapeableImageView, two
 * LinearLayouts and six TextViews. Both inflate methods create the view and pass it on to bind.
 * bind checks each id in field order, throws NullPointerException naming the first missing one,
 * and otherwise builds the object through the private constructor. A binding therefore never holds
 * a null view.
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

public final class RowMyquestionBinding implements ViewBinding {
  /**
   * The inflated root. The cast in bind ensures it is a CardView.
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

  /**
   * txtViewAnswer is a TextView here, but RecyclerShimarBinding binds the same id to a CardView,
   * so code must not assume one class for this id across layouts.
   */
  @NonNull
  public final TextView txtViewAnswer;

  /**
   * Private, so bind is the only way to build a binding and every argument has been checked for
   * null.
   */
  private RowMyquestionBinding(@NonNull CardView rootView, @NonNull ConstraintLayout LaoutIcone,
      @NonNull ImageView comentimage, @NonNull ShapeableImageView imgProfile,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutLike,
      @NonNull ConstraintLayout layoutProfile, @NonNull ImageView likeimage,
      @NonNull ImageView rowMenu, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView txtFollow, @NonNull TextView txtLike, @NonNull TextView txtTitle,
      @NonNull TextView txtViewAnswer) {
    this.rootView = rootView;
    this.LaoutIcone = LaoutIcone;
    this.comentimage = comentimage;
    this.imgProfile = imgProfile;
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
  public static RowMyquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself.
    // Attaching is then done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_myquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen ids in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static RowMyquestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if comentimage is absent, the block is
      // left with id equal to R.id.comentimage and the remaining twelve ids are never checked.
      id = R.id._laout_icone;
      ConstraintLayout LaoutIcone = ViewBindings.findChildViewById(rootView, id);
      if (LaoutIcone == null) {
        break missingId;
      }

      id = R.id.comentimage;
      // The generic lookup is cast to the assignment's type, so a view with this id but of a class
      // other than ImageView throws ClassCastException instead of returning null.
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

      // Arguments follow the constructor's parameter order. Several share a type, so a misordered
      // call would compile yet bind the wrong views.
      return new RowMyquestionBinding((CardView) rootView, LaoutIcone, comentimage, imgProfile,
          layoutFollow, layoutLike, layoutProfile, likeimage, rowMenu, textDate, textName,
          txtFollow, txtLike, txtTitle, txtViewAnswer);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
