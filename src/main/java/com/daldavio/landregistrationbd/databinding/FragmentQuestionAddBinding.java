/*
 * Inflates the fragment_question_add layout and exposes its views as final fields, so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required id in a fixed order and only then calls the private
 * constructor, so an instance exists only once every view was found. A missing id ends binding
 * with a NullPointerException naming that id, and the root must be a ConstraintLayout because bind
 * casts it.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

public final class FragmentQuestionAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAsk;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final EditText inputQuestion;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layouttitle;

  @NonNull
  public final AppCompatSpinner spinnerCatagoryfg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCatagory;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeeded; it
   * just stores the references, none of them null.
   */
  private FragmentQuestionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAsk, @NonNull AppCompatButton btnCancel,
      @NonNull EditText inputQuestion, @NonNull EditText inputTitle,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layouttitle,
      @NonNull AppCompatSpinner spinnerCatagoryfg, @NonNull Toolbar toolbar,
      @NonNull TextView txtCatagory, @NonNull TextView txtQuestion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnCancel = btnCancel;
    this.inputQuestion = inputQuestion;
    this.inputTitle = inputTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layouttitle = layouttitle;
    this.spinnerCatagoryfg = spinnerCatagoryfg;
    this.toolbar = toolbar;
    this.txtCatagory = txtCatagory;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns exactly the view handed to bind, already typed as ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // always false at this call and is done by addView below instead, so with attachToParent false
    // the caller must add the root itself.
    View root = inflater.inflate(R.layout.fragment_question_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the exception message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported; with both btn_ask and btn_cancel absent, the message names btn_ask.
      id = R.id.btn_ask;
      AppCompatButton btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_question;
      EditText inputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputQuestion == null) {
        break missingId;
      }

      id = R.id.input_title;
      EditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layouttitle;
      ConstraintLayout layouttitle = ViewBindings.findChildViewById(rootView, id);
      if (layouttitle == null) {
        break missingId;
      }

      id = R.id.spinner_catagoryfg;
      AppCompatSpinner spinnerCatagoryfg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCatagoryfg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_catagory;
      TextView txtCatagory = ViewBindings.findChildViewById(rootView, id);
      if (txtCatagory == null) {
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

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentQuestionAddBinding((ConstraintLayout) rootView, btnAsk, btnCancel,
          inputQuestion, inputTitle, layout1, layout2, layout3, layouttitle, spinnerCatagoryfg,
          toolbar, txtCatagory, txtQuestion, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing input_title gives a name ending in id/input_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
