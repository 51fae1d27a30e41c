/*
 * Gives typed, final references to the views of the recycler_shimar layout, whose root is a
 * CardView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up all thirty-three
 * required child ids in a fixed order. It builds the object only when every one is found, and
 * otherwise throws naming the first absent id. Most child names come in three parallel sets,
 * unsuffixed and with suffixes 1 and 2, and several children are held only as plain View.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the layout
 * root through getRoot.
 */
public final class RecyclerShimarBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to CardView, so a root of any other class
   * fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The unsuffixed, 1 and 2 fields of one name refer to separate views whose ids share a stem, for
   * example _laout_icone, _laout_icone1 and _laout_icone2.
   */
  @NonNull
  public final ConstraintLayout LaoutIcone;

  @NonNull
  public final ConstraintLayout LaoutIcone1;

  @NonNull
  public final ConstraintLayout LaoutIcone2;

  @NonNull
  public final CardView imgProfile;

  @NonNull
  public final CardView imgProfile1;

  @NonNull
  public final CardView imgProfile2;

  @NonNull
  public final CardView layout1;

  @NonNull
  public final CardView layout2;

  @NonNull
  public final CardView layout3;

  @NonNull
  public final CardView layoutFollow;

  @NonNull
  public final CardView layoutFollow1;

  @NonNull
  public final CardView layoutFollow2;

  @NonNull
  public final CardView layoutLike;

  @NonNull
  public final CardView layoutLike1;

  @NonNull
  public final CardView layoutLike2;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutProfile1;

  @NonNull
  public final ConstraintLayout layoutProfile2;

  /**
   * The rowMenu, textDate, textName and txtTitle fields are typed only as View, so callers must
   * cast them before using anything beyond View methods.
   */
  @NonNull
  public final View rowMenu;

  @NonNull
  public final View rowMenu1;

  @NonNull
  public final View rowMenu2;

  @NonNull
  public final View textDate;

  @NonNull
  public final View textDate1;

  @NonNull
  public final View textDate2;

  @NonNull
  public final View textName;

  @NonNull
  public final View textName1;

  @NonNull
  public final View textName2;

  @NonNull
  public final View txtTitle;

  @NonNull
  public final View txtTitle1;

  @NonNull
  public final View txtTitle2;

  /**
   * Here txtViewAnswer is a CardView, while RowMyquestionBinding binds the same id to a TextView,
   * so the fields of the two bindings are not interchangeable.
   */
  @NonNull
  public final CardView txtViewAnswer;

  @NonNull
  public final CardView txtViewAnswer1;

  @NonNull
  public final CardView txtViewAnswer2;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private RecyclerShimarBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout LaoutIcone, @NonNull ConstraintLayout LaoutIcone1,
      @NonNull ConstraintLayout LaoutIcone2, @NonNull CardView imgProfile,
      @NonNull CardView imgProfile1, @NonNull CardView imgProfile2, @NonNull CardView layout1,
      @NonNull CardView layout2, @NonNull CardView layout3, @NonNull CardView layoutFollow,
      @NonNull CardView layoutFollow1, @NonNull CardView layoutFollow2,
      @NonNull CardView layoutLike, @NonNull CardView layoutLike1, @NonNull CardView layoutLike2,
      @NonNull ConstraintLayout layoutProfile, @NonNull ConstraintLayout layoutProfile1,
      @NonNull ConstraintLayout layoutProfile2, @NonNull View rowMenu, @NonNull View rowMenu1,
      @NonNull View rowMenu2, @NonNull View textDate, @NonNull View textDate1,
      @NonNull View textDate2, @NonNull View textName, @NonNull View textName1,
      @NonNull View textName2, @NonNull View txtTitle, @NonNull View txtTitle1,
      @NonNull View txtTitle2, @NonNull CardView txtViewAnswer, @NonNull CardView txtViewAnswer1,
      @NonNull CardView txtViewAnswer2) {
    // Only references are stored; building the binding changes nothing in the view tree.
    this.rootView = rootView;
    this.LaoutIcone = LaoutIcone;
    this.LaoutIcone1 = LaoutIcone1;
    this.LaoutIcone2 = LaoutIcone2;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.imgProfile2 = imgProfile2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutFollow = layoutFollow;
    this.layoutFollow1 = layoutFollow1;
    this.layoutFollow2 = layoutFollow2;
    this.layoutLike = layoutLike;
    this.layoutLike1 = layoutLike1;
    this.layoutLike2 = layoutLike2;
    this.layoutProfile = layoutProfile;
    this.layoutProfile1 = layoutProfile1;
    this.layoutProfile2 = layoutProfile2;
    this.rowMenu = rowMenu;
    this.rowMenu1 = rowMenu1;
    this.rowMenu2 = rowMenu2;
    this.textDate = textDate;
    this.textDate1 = textDate1;
    this.textDate2 = textDate2;
    this.textName = textName;
    this.textName1 = textName1;
    this.textName2 = textName2;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtViewAnswer = txtViewAnswer;
    this.txtViewAnswer1 = txtViewAnswer1;
    this.txtViewAnswer2 = txtViewAnswer2;
  }

  /**
   * Returns the CardView that bind was given, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static RecyclerShimarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShimarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true LayoutInflater
    // returns the parent instead of the inflated view, and bind would then search and cast the
    // wrong view. The parent is still passed so that it supplies layout parameters.
    View root = inflater.inflate(R.layout.recycler_shimar, parent, false);
    // Attaching is done by hand. When attachToParent is true, parent is dereferenced, so it must
    // be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same checks apply however the view was obtained.
    return bind(root);
  }

  /**
   * Fails with NullPointerException if any required child is absent. Once all are found, it fails
   * with ClassCastException at the constructor call if the root is not a CardView.
   */
  @NonNull
  public static RecyclerShimarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every break jumps to the error code after the block, and full success returns from inside
    // it, so control only falls out of the block when a lookup has failed.
    missingId: {
      // The id is assigned before each search. For example, with _laout_icone present but
      // _laout_icone1 absent, the block is left with id equal to R.id._laout_icone1, and no later
      // id is checked.
      id = R.id._laout_icone;
      // findChildViewById returns whatever type the assignment target needs. A view that has this
      // id but is not a ConstraintLayout fails here with ClassCastException instead of taking the
      // null path.
      ConstraintLayout LaoutIcone = ViewBindings.findChildViewById(rootView, id);
      if (LaoutIcone == null) {
        break missingId;
      }

      id = R.id._laout_icone1;
      ConstraintLayout LaoutIcone1 = ViewBindings.findChildViewById(rootView, id);
      if (LaoutIcone1 == null) {
        break missingId;
      }

      id = R.id._laout_icone2;
      ConstraintLayout LaoutIcone2 = ViewBindings.findChildViewById(rootView, id);
      if (LaoutIcone2 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CardView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile1;
      CardView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.img_profile2;
      CardView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      CardView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      CardView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      CardView layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      CardView layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_follow1;
      CardView layoutFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow1 == null) {
        break missingId;
      }

      id = R.id.layout_follow2;
      CardView layoutFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow2 == null) {
        break missingId;
      }

      id = R.id.layout_like;
      CardView layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_like1;
      CardView layoutLike1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike1 == null) {
        break missingId;
      }

      id = R.id.layout_like2;
      CardView layoutLike2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike2 == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_profile1;
      ConstraintLayout layoutProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile1 == null) {
        break missingId;
      }

      id = R.id.layout_profile2;
      ConstraintLayout layoutProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile2 == null) {
        break missingId;
      }

      // These lookups assign to View, so a view of any class with these ids passes the check.
      id = R.id.row_menu;
      View rowMenu = ViewBindings.findChildViewById(rootView, id);
      if (rowMenu == null) {
        break missingId;
      }

      id = R.id.row_menu1;
      View rowMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rowMenu1 == null) {
        break missingId;
      }

      id = R.id.row_menu2;
      View rowMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rowMenu2 == null) {
        break missingId;
      }

      id = R.id.text_date;
      View textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_date1;
      View textDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textDate1 == null) {
        break missingId;
      }

      id = R.id.text_date2;
      View textDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textDate2 == null) {
        break missingId;
      }

      id = R.id.text_name;
      View textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name1;
      View textName1 = ViewBindings.findChildViewById(rootView, id);
      if (textName1 == null) {
        break missingId;
      }

      id = R.id.text_name2;
      View textName2 = ViewBindings.findChildViewById(rootView, id);
      if (textName2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      View txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      View txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      View txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_view_answer;
      CardView txtViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAnswer == null) {
        break missingId;
      }

      id = R.id.txt_view_answer1;
      CardView txtViewAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAnswer1 == null) {
        break missingId;
      }

      id = R.id.txt_view_answer2;
      CardView txtViewAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAnswer2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Swapping two of the same
      // type would still compile but bind the wrong views.
      return new RecyclerShimarBinding((CardView) rootView, LaoutIcone, LaoutIcone1, LaoutIcone2,
          imgProfile, imgProfile1, imgProfile2, layout1, layout2, layout3, layoutFollow,
          layoutFollow1, layoutFollow2, layoutLike, layoutLike1, layoutLike2, layoutProfile,
          layoutProfile1, layoutProfile2, rowMenu, rowMenu1, rowMenu2, textDate, textDate1,
          textDate2, textName, textName1, textName2, txtTitle, txtTitle1, txtTitle2, txtViewAnswer,
          txtViewAnswer1, txtViewAnswer2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so that the
    // message names the view. It throws Resources.NotFoundException if the resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
