/*
 * Binds the fragment_list_question layout. Among its parts are a RecyclerView, a
 * SwipeRefreshLayout, a ShimmerFrameLayout and two included layouts. bind finds each included
 * layout's root as a plain View and wraps it with that layout's own binding class, so iclude and
 * lyError hold nested bindings rather than views. Every lookup runs in a fixed order, and the
 * first ID not found stops the build with an exception naming it. Both inflate methods end in
 * bind, so every construction path goes through the same checks.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.daldavio.landregistrationbd.R;

public final class FragmentListQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ConstraintLayout btnQuestion;

  @NonNull
  public final CardView card1;

  /**
   * A nested binding, not a view. Its getRoot gives the included layout's root, and its fields
   * reach the views inside it.
   */
  @NonNull
  public final RecyclerShimarBinding iclude;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ShimmerFrameLayout layoutSimmar;

  /**
   * Also a nested binding. txtError further down is looked up under this layout's own root,
   * independently of this object.
   */
  @NonNull
  public final LyErrorLayoutBinding lyError;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView textQuestionDami;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so only bind creates instances, after all 15 children have been found or bound.
   */
  private FragmentListQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFilter, @NonNull ConstraintLayout btnQuestion, @NonNull CardView card1,
      @NonNull RecyclerShimarBinding iclude, @NonNull ImageView imgIc,
      @NonNull ConstraintLayout layoutCategory, @NonNull ShimmerFrameLayout layoutSimmar,
      @NonNull LyErrorLayoutBinding lyError, @NonNull RecyclerView recycle,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView textQuestionDami,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout topAppBar,
      @NonNull AppCompatTextView txtError, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnQuestion = btnQuestion;
    this.card1 = card1;
    this.iclude = iclude;
    this.imgIc = imgIc;
    this.layoutCategory = layoutCategory;
    this.layoutSimmar = layoutSimmar;
    this.lyError = lyError;
    this.recycle = recycle;
    this.refresh = refresh;
    this.textQuestionDami = textQuestionDami;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.txtError = txtError;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same scheme as the other bindings: inflate without attaching so the new root comes back,
    // then add it to parent only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_question;
      ConstraintLayout btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      // Only the included root's ID is known here, so it is fetched as a plain View. Typed access
      // to its insides comes from the nested binding.
      id = R.id.iclude;
      View iclude = ViewBindings.findChildViewById(rootView, id);
      if (iclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // straight out and bypasses this method's missingId handling, even if later IDs of this
      // layout are also missing.
      RecyclerShimarBinding binding_iclude = RecyclerShimarBinding.bind(iclude);

      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.layout_category;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_simmar;
      ShimmerFrameLayout layoutSimmar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimmar == null) {
        break missingId;
      }

      id = R.id.lyError;
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // Same as for iclude: a failure inside the error layout's own bind escapes directly, not
      // through the exception below.
      LyErrorLayoutBinding binding_lyError = LyErrorLayoutBinding.bind(lyError);

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text_question_dami;
      AppCompatTextView textQuestionDami = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionDami == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.txt_error;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, are passed for iclude and lyError. The
      // root cast to ConstraintLayout happens only here.
      return new FragmentListQuestionBinding((ConstraintLayout) rootView, btnFilter, btnQuestion,
          card1, binding_iclude, imgIc, layoutCategory, layoutSimmar, binding_lyError, recycle,
          refresh, textQuestionDami, toolbar, topAppBar, txtError, txtQuestion);
    }
    // id still holds the ID whose lookup returned null. For example, if the error layout's root is
    // absent, the message names id/lyError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
