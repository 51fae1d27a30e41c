/*
 * Binds the row_comment layout, whose root is a CardView, to final typed fields for its ten
 * required children: two ConstraintLayouts, a ShapeableImageView, a LinearLayout, two ImageViews
 * and four TextViews. Both inflate methods create the view and hand it to bind. bind checks each
 * id in order and throws NullPointerException naming the first missing one; otherwise it calls the
 * private constructor, so a built binding never holds a null view.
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

public final class RowCommentBinding implements ViewBinding {
  /**
   * The inflated root. The cast in bind ensures it is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout LaoutIcone;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutProfile;

  /**
   * Field types here differ from the plain View and CardView types used for the same ids in
   * RecyclerShimarBinding, so a view found through one binding cannot be assumed to have the
   * other's class.
   */
  @NonNull
  public final ImageView likeimage;

  @NonNull
  public final ImageView rowMenu;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLike;

  private RowCommentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout LaoutIcone,
      @NonNull ShapeableImageView imgProfile, @NonNull LinearLayout layoutLike,
      @NonNull ConstraintLayout layoutProfile, @NonNull ImageView likeimage,
      @NonNull ImageView rowMenu, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView txtComment, @NonNull TextView txtLike) {
    this.rootView = rootView;
    this.LaoutIcone = LaoutIcone;
    this.imgProfile = imgProfile;
    this.layoutLike = layoutLike;
    this.layoutProfile = layoutProfile;
    this.likeimage = likeimage;
    this.rowMenu = rowMenu;
    this.textDate = textDate;
    this.textName = textName;
    this.txtComment = txtComment;
    this.txtLike = txtLike;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not the parent, comes back and reaches
    // bind. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the ten lookups in field order and stops at the first null, so an error message names
   * only one missing id even when several are absent.
   */
  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id first leaves it pointing at the view that was not found when the block is left.
      id = R.id._laout_icone;
      ConstraintLayout LaoutIcone = ViewBindings.findChildViewById(rootView, id);
      if (LaoutIcone == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The assignment target makes the generic lookup cast to ShapeableImageView, so a view with
      // this id but of another class throws ClassCastException here.
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The CardView cast is the last check and throws
      // ClassCastException for any other root class.
      return new RowCommentBinding((CardView) rootView, LaoutIcone, imgProfile, layoutLike,
          layoutProfile, likeimage, rowMenu, textDate, textName, txtComment, txtLike);
    }
    // Turns the id left in id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
