/*
 * Gives final, typed fields for the twenty-six child views of the fragment_profile layout. These
 * are three TextInputEditText fields with separate TextInputLayout containers, three Chips and a
 * ChipGroup, a ShapeableImageView, an AppCompatButton, a Toolbar, and several ConstraintLayouts,
 * RelativeLayouts and TextViews. inflate creates the layout and delegates to bind, which searches
 * each id in order. bind returns a binding only if every view exists, and otherwise throws naming
 * the first missing id. No field is optional, so a layout variant without any one of these ids
 * cannot be bound by this class.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daldavio.landregistrationbd.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  /**
   * Typed as ConstraintLayout, not as a button class, so only View and ViewGroup methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout btnSave;

  @NonNull
  public final Chip chipFemale;

  /**
   * The ChipGroup and the three Chip fields come from separate lookups. bind does not check that
   * the chips sit inside this group.
   */
  @NonNull
  public final ChipGroup chipGender;

  @NonNull
  public final Chip chipMale;

  @NonNull
  public final Chip chipOthers;

  @NonNull
  public final ShapeableImageView imgHeaderProfile;

  /**
   * The TextInputEditText and TextInputLayout fields are each found by their own id, so finding
   * one does not depend on finding another.
   */
  @NonNull
  public final TextInputEditText inputMobile;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPresentAdress;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutInputGender;

  @NonNull
  public final TextInputLayout layoutInputName;

  @NonNull
  public final ConstraintLayout layoutInputPresent;

  @NonNull
  public final TextInputLayout layoutMobile;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final TextInputLayout layoutPresentAdress;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtSave;

  /**
   * Takes 27 references in a fixed order that must match the call at the end of bind. Several
   * parameters share a type: seven ConstraintLayouts including the root, five TextViews and three
   * Chips. Swapping two of these in that call would still compile but bind the wrong views.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCamera, @NonNull ConstraintLayout btnSave,
      @NonNull Chip chipFemale, @NonNull ChipGroup chipGender, @NonNull Chip chipMale,
      @NonNull Chip chipOthers, @NonNull ShapeableImageView imgHeaderProfile,
      @NonNull TextInputEditText inputMobile, @NonNull TextInputEditText inputName,
      @NonNull TextInputEditText inputPresentAdress, @NonNull RelativeLayout layoutGender,
      @NonNull RelativeLayout layoutImage, @NonNull ConstraintLayout layoutInputGender,
      @NonNull TextInputLayout layoutInputName, @NonNull ConstraintLayout layoutInputPresent,
      @NonNull TextInputLayout layoutMobile, @NonNull ConstraintLayout layoutName,
      @NonNull ConstraintLayout layoutNumber, @NonNull TextInputLayout layoutPresentAdress,
      @NonNull ConstraintLayout layoutProfile, @NonNull Toolbar toolbar, @NonNull TextView txt4,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull TextView txtPresent,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnSave = btnSave;
    this.chipFemale = chipFemale;
    this.chipGender = chipGender;
    this.chipMale = chipMale;
    this.chipOthers = chipOthers;
    this.imgHeaderProfile = imgHeaderProfile;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputPresentAdress = inputPresentAdress;
    this.layoutGender = layoutGender;
    this.layoutImage = layoutImage;
    this.layoutInputGender = layoutInputGender;
    this.layoutInputName = layoutInputName;
    this.layoutInputPresent = layoutInputPresent;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.layoutPresentAdress = layoutPresentAdress;
    this.layoutProfile = layoutProfile;
    this.toolbar = toolbar;
    this.txt4 = txt4;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPresent = txtPresent;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places getRoot() into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the addView below
    // attaches. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // The twenty-six lookups run top to bottom, and the first null breaks out. If chip_male and
    // txt_save are both missing, the message names chip_male, because its check comes sixteen
    // lookups earlier.
    missingId: {
      id = R.id.btn_camera;
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chip_female;
      Chip chipFemale = ViewBindings.findChildViewById(rootView, id);
      if (chipFemale == null) {
        break missingId;
      }

      id = R.id.chip_gender;
      ChipGroup chipGender = ViewBindings.findChildViewById(rootView, id);
      if (chipGender == null) {
        break missingId;
      }

      id = R.id.chip_male;
      Chip chipMale = ViewBindings.findChildViewById(rootView, id);
      if (chipMale == null) {
        break missingId;
      }

      id = R.id.chip_others;
      Chip chipOthers = ViewBindings.findChildViewById(rootView, id);
      if (chipOthers == null) {
        break missingId;
      }

      id = R.id.img_header_profile;
      ShapeableImageView imgHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderProfile == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      TextInputEditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      // The id name mixes case, as in input_presentAdress, and must match the layout resource
      // exactly for this lookup to find the view.
      id = R.id.input_presentAdress;
      TextInputEditText inputPresentAdress = ViewBindings.findChildViewById(rootView, id);
      if (inputPresentAdress == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_input_gender;
      ConstraintLayout layoutInputGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputGender == null) {
        break missingId;
      }

      id = R.id.layout_input_name;
      TextInputLayout layoutInputName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName == null) {
        break missingId;
      }

      id = R.id.layout_input_present;
      ConstraintLayout layoutInputPresent = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPresent == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      TextInputLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_number;
      ConstraintLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_presentAdress;
      TextInputLayout layoutPresentAdress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresentAdress == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up under txt_4 and stored as txt4. The field follows the id, not the view's
      // content.
      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_present;
      TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. rootView must be a ConstraintLayout for
      // the cast, and the argument order must match the constructor's parameter list.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnCamera, btnSave, chipFemale,
          chipGender, chipMale, chipOthers, imgHeaderProfile, inputMobile, inputName,
          inputPresentAdress, layoutGender, layoutImage, layoutInputGender, layoutInputName,
          layoutInputPresent, layoutMobile, layoutName, layoutNumber, layoutPresentAdress,
          layoutProfile, toolbar, txt4, txtName, txtNumber, txtPresent, txtSave);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
