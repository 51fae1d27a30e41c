/*
 * Gives typed, non-null references to the views of the fragment_myquestion layout, so callers
 * never look them up by id themselves. A binding is made either through an inflate overload, which
 * inflates the layout and hands its root to bind, or by passing an inflated root straight to bind.
 * bind searches for thirteen ids in a fixed order and wraps two of the found views in their own
 * binding types. It builds the instance only when every lookup succeeds, and otherwise throws with
 * the name of the first id it could not find. Every field is final and set once, so later changes
 * to the view tree are not reflected here.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daldavio.landregistrationbd.R;

public final class FragmentMyquestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnQuestion;

  @NonNull
  public final CardView card1;

  /**
   * Holds a nested binding, not the raw view: bind passes the view found under the id iclude to
   * RecyclerShimarBinding.bind and stores what that returns.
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
   * Also a nested binding, built from the view found under the id lyError through
   * LyErrorLayoutBinding.bind.
   */
  @NonNull
  public final LyErrorLayoutBinding lyError;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView reyclerMyQuestion;

  @NonNull
  public final AppCompatTextView textQuestionDami;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final TextView txtQuestion;

  private FragmentMyquestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnQuestion, @NonNull CardView card1,
      @NonNull RecyclerShimarBinding iclude, @NonNull ImageView imgIc,
      @NonNull ConstraintLayout layoutCategory, @NonNull ShimmerFrameLayout layoutSimmar,
      @NonNull LyErrorLayoutBinding lyError, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView reyclerMyQuestion, @NonNull AppCompatTextView textQuestionDami,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtError, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnQuestion = btnQuestion;
    this.card1 = card1;
    this.iclude = iclude;
    this.imgIc = imgIc;
    this.layoutCategory = layoutCategory;
    this.layoutSimmar = layoutSimmar;
    this.lyError = lyError;
    this.refresh = refresh;
    this.reyclerMyQuestion = reyclerMyQuestion;
    this.textQuestionDami = textQuestionDami;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyquestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater still uses parent to build the
    // root's layout params, and the addView below does the attaching. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_myquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyquestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Each step sets id before it searches, so a break reports exactly the lookup that failed. If
    // card1 and toolbar are both absent, card1 is reported because its check comes first.
    missingId: {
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

      id = R.id.iclude;
      View iclude = ViewBindings.findChildViewById(rootView, id);
      if (iclude == null) {
        break missingId;
      }
      // The view is wrapped right after its lookup succeeds and before img_ic is searched. The
      // constructor receives this binding instead of the view.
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
      LyErrorLayoutBinding binding_lyError = LyErrorLayoutBinding.bind(lyError);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reyclerMyQuestion;
      RecyclerView reyclerMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (reyclerMyQuestion == null) {
        break missingId;
      }

      id = R.id.text_question_dami;
      AppCompatTextView textQuestionDami = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionDami == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all thirteen lookups returned non-null.
      return new FragmentMyquestionBinding((ConstraintLayout) rootView, btnQuestion, card1,
          binding_iclude, imgIc, layoutCategory, layoutSimmar, binding_lyError, refresh,
          reyclerMyQuestion, textQuestionDami, toolbar, txtError, txtQuestion);
    }
    // getResourceName turns the failing id into the package:id/name form. For example, when only
    // txt_error is absent, the name ends in id/txt_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
