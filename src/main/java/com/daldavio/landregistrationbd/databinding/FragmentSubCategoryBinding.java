/*
 * Inflates the fragment_sub_category layout and exposes its RecyclerView and Toolbar as final
 * fields. The inflate overloads create the tree and pass it to bind. bind finds both views, in
 * that order, and builds an instance only when both exist, otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

public final class FragmentSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subCategoryRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which guarantees both view references are non-null.
   */
  private FragmentSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subCategoryRecyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.subCategoryRecyclerview = subCategoryRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the exception message.
    int id;
    missingId: {
      // The list is checked before the toolbar, so with both missing the message names
      // subCategory_recyclerview.
      id = R.id.subCategory_recyclerview;
      RecyclerView subCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSubCategoryBinding((ConstraintLayout) rootView, subCategoryRecyclerview,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
