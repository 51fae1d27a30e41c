/*
 * Binds fragment_comment: a LinearLayout root and fifteen views. These include a toolbar, a swipe
 * refresh layout, the answer RecyclerView, a progress bar, an offline TextView, the follow row
 * with its icon and text, the profile image, the name, date, question and title texts, and the
 * comment input and button. inflate inflates the layout without attaching, adds it to parent only
 * when asked, and passes the root to bind. bind finds each view below the root in alphabetical
 * field order. It either builds the binding with all of them or throws naming the first ID it
 * could not find.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

/**
 * Binding for R.layout.fragment_comment: the question header, the comment list and the input
 * row. Every field is non-null after bind.
 */
public final class FragmentCommentBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts the root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView icFollow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final TextView offlineTxt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by ID only; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswer;

  /**
   * Stored as found; bind sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull ImageView icFollow, @NonNull ImageView imgProfile, @NonNull EditText inputComment,
      @NonNull LinearLayout layoutFollow, @NonNull TextView offlineTxt,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewAnswer,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull Toolbar toolbar, @NonNull TextView txtFollow, @NonNull TextView txtQuestion,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.icFollow = icFollow;
    this.imgProfile = imgProfile;
    this.inputComment = inputComment;
    this.layoutFollow = layoutFollow;
    this.offlineTxt = offlineTxt;
    this.progressBar = progressBar;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.refresh = refresh;
    this.textDate = textDate;
    this.textName = textName;
    this.toolbar = toolbar;
    this.txtFollow = txtFollow;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout params without
    // adding it.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any lookup that finds nothing jumps past the return to the throw, with id naming that view.
    // Later lookups are skipped, so a missing progress_bar, for example, leaves unchecked whether
    // recycler_view_answer and the views after it exist.
    missingId: {
      id = R.id.btn_comment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ic_follow;
      ImageView icFollow = ViewBindings.findChildViewById(rootView, id);
      if (icFollow == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.offline_txt;
      TextView offlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_answer;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // RecyclerView throws ClassCastException rather than reaching the missing-view throw.
      RecyclerView recyclerViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.toolbar;
      // The Toolbar here is the androidx.appcompat one, so a view with ID toolbar of another class
      // throws ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all fifteen lookups succeeded. A root other than a LinearLayout throws
      // ClassCastException.
      return new FragmentCommentBinding((LinearLayout) rootView, btnComment, icFollow, imgProfile,
          inputComment, layoutFollow, offlineTxt, progressBar, recyclerViewAnswer, refresh,
          textDate, textName, toolbar, txtFollow, txtQuestion, txtTitle);
    }
    // getResourceName returns the full package:type/entry form; for example, the name ends in
    // id/txt_title when txt_title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
