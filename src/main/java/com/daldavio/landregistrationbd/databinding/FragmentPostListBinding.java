/*
 * Binds the fragment_post_list layout to a ConstraintLayout root, a RecyclerView and a Toolbar.
 * Instances come only from inflate or bind. bind requires both child views and throws naming the
 * first one it does not find.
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

public final class FragmentPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView postRecyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.postRecyclerview = postRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params. The attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Only two lookups run, and post_recyclerview is tested before toolbar. A root that lacks both
    // therefore reports post_recyclerview.
    missingId: {
      id = R.id.post_recyclerview;
      RecyclerView postRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (postRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new FragmentPostListBinding((ConstraintLayout) rootView, postRecyclerview, toolbar);
    }
    // The message carries the full resource name of the id that broke out, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
