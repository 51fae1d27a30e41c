/*
 * Binds the row_sub_category layout's card, image, image container and title text to typed fields
 * under a ConstraintLayout root. Both inflate methods end in bind, which can also wrap a root that
 * is already inflated. bind checks its four children in order and throws on the first missing one,
 * so callers never see a null view from a returned instance.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

public final class RowSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDolil;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat imageSubCategory;

  @NonNull
  public final TextView subCatagoryTitle;

  private RowSubCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDolil,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat imageSubCategory,
      @NonNull TextView subCatagoryTitle) {
    this.rootView = rootView;
    this.cardDolil = cardDolil;
    this.image = image;
    this.imageSubCategory = imageSubCategory;
    this.subCatagoryTitle = subCatagoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, with addView below doing any attaching; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID; only a
    // complete set of four reaches the return.
    missingId: {
      id = R.id.card_dolil;
      CardView cardDolil = ViewBindings.findChildViewById(rootView, id);
      if (cardDolil == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_sub_category;
      LinearLayoutCompat imageSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageSubCategory == null) {
        break missingId;
      }

      id = R.id.subCatagory_title;
      TextView subCatagoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCatagoryTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind needs a ConstraintLayout root or throws
      // ClassCastException after the child checks pass.
      return new RowSubCategoryBinding((ConstraintLayout) rootView, cardDolil, image,
          imageSubCategory, subCatagoryTitle);
    }
    // Converts the failing ID to its resource name so the exception message identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
