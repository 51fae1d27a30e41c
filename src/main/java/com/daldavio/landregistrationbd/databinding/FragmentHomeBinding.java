/*
 * Gives typed access to the views of the fragment_home layout, so callers need no lookups of their
 * own. Both inflate methods create the view tree and hand it to bind, and a caller can also pass
 * an already inflated root straight to bind. bind looks up each required child ID in a fixed
 * order. It builds the object only when all of them are found, so each public field is set once
 * and is non-null for the object's whole life. The first ID that cannot be found stops the build
 * with an exception naming that ID.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.daldavio.landregistrationbd.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout only after every child lookup succeeds, so a root of another type that still
   * has all the children fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These ten CardView fields are found by ID beneath the root in bind.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, so none
   * of them can be the root view.
   */
  @NonNull
  public final CardView cardAinBidi;

  @NonNull
  public final CardView cardBidi;

  @NonNull
  public final CardView cardBomiUnnaion;

  @NonNull
  public final CardView cardDolil;

  @NonNull
  public final CardView cardJomiOnline;

  @NonNull
  public final CardView cardKhotian;

  @NonNull
  public final CardView cardMoreapp;

  @NonNull
  public final CardView cardMowjaMap;

  @NonNull
  public final CardView cardNamejari;

  @NonNull
  public final CardView cardQuestion;

  /**
   * This field, the image fields that follow and layoutImage are declared as LinearLayoutCompat.
   * The lookup casts the found view to the declared type at the assignment in bind, so a view of
   * another class under the same ID throws ClassCastException there, not the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayoutCompat icDolil;

  @NonNull
  public final LinearLayoutCompat imageAinBidi;

  @NonNull
  public final LinearLayoutCompat imageBidi;

  @NonNull
  public final LinearLayoutCompat imageBomiUnnaion;

  @NonNull
  public final LinearLayoutCompat imageJomiOnline;

  @NonNull
  public final LinearLayoutCompat imageKhotian;

  @NonNull
  public final LinearLayoutCompat imageMoreapp;

  @NonNull
  public final LinearLayoutCompat imageMowjaShap;

  @NonNull
  public final LinearLayoutCompat imageNamejari;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat layoutImage;

  /**
   * The toolbar ID is also used by other bindings in this package. Each binding searches only
   * under its own root, so sharing the ID causes no clash.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so instances come only from bind, which passes in only views it has found. The
   * constructor itself copies references and performs no checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAinBidi,
      @NonNull CardView cardBidi, @NonNull CardView cardBomiUnnaion, @NonNull CardView cardDolil,
      @NonNull CardView cardJomiOnline, @NonNull CardView cardKhotian,
      @NonNull CardView cardMoreapp, @NonNull CardView cardMowjaMap,
      @NonNull CardView cardNamejari, @NonNull CardView cardQuestion,
      @NonNull LinearLayoutCompat icDolil, @NonNull LinearLayoutCompat imageAinBidi,
      @NonNull LinearLayoutCompat imageBidi, @NonNull LinearLayoutCompat imageBomiUnnaion,
      @NonNull LinearLayoutCompat imageJomiOnline, @NonNull LinearLayoutCompat imageKhotian,
      @NonNull LinearLayoutCompat imageMoreapp, @NonNull LinearLayoutCompat imageMowjaShap,
      @NonNull LinearLayoutCompat imageNamejari, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat layoutImage, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppBar, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.cardAinBidi = cardAinBidi;
    this.cardBidi = cardBidi;
    this.cardBomiUnnaion = cardBomiUnnaion;
    this.cardDolil = cardDolil;
    this.cardJomiOnline = cardJomiOnline;
    this.cardKhotian = cardKhotian;
    this.cardMoreapp = cardMoreapp;
    this.cardMowjaMap = cardMowjaMap;
    this.cardNamejari = cardNamejari;
    this.cardQuestion = cardQuestion;
    this.icDolil = icDolil;
    this.imageAinBidi = imageAinBidi;
    this.imageBidi = imageBidi;
    this.imageBomiUnnaion = imageBomiUnnaion;
    this.imageJomiOnline = imageJomiOnline;
    this.imageKhotian = imageKhotian;
    this.imageMoreapp = imageMoreapp;
    this.imageMowjaShap = imageMowjaShap;
    this.imageNamejari = imageNamejari;
    this.imgIcon = imgIcon;
    this.layoutImage = layoutImage;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.txtQuestion = txtQuestion;
  }

  /**
   * Returns the root held since construction: the view given to bind, or the one inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root tag get no LayoutParams and the root
   * is attached nowhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. Given a parent, the inflater still
    // builds proper LayoutParams for the root. With attachToRoot true it would return the parent
    // instead of the new root that bind needs, so attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. The only normal exit is the return at
    // its end, so reaching the lines after the block always means the view for id was not found.
    missingId: {
      // Lookups stop at the first miss. If both card_ain_bidi and card_bidi are absent, only
      // card_ain_bidi is reported.
      id = R.id.card_ain_bidi;
      CardView cardAinBidi = ViewBindings.findChildViewById(rootView, id);
      if (cardAinBidi == null) {
        break missingId;
      }

      id = R.id.card_bidi;
      CardView cardBidi = ViewBindings.findChildViewById(rootView, id);
      if (cardBidi == null) {
        break missingId;
      }

      id = R.id.card_bomiUnnaion;
      CardView cardBomiUnnaion = ViewBindings.findChildViewById(rootView, id);
      if (cardBomiUnnaion == null) {
        break missingId;
      }

      id = R.id.card_dolil;
      CardView cardDolil = ViewBindings.findChildViewById(rootView, id);
      if (cardDolil == null) {
        break missingId;
      }

      id = R.id.card_jomi_online;
      CardView cardJomiOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardJomiOnline == null) {
        break missingId;
      }

      id = R.id.card_khotian;
      CardView cardKhotian = ViewBindings.findChildViewById(rootView, id);
      if (cardKhotian == null) {
        break missingId;
      }

      id = R.id.card_Moreapp;
      CardView cardMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreapp == null) {
        break missingId;
      }

      id = R.id.card_mowja_map;
      CardView cardMowjaMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMowjaMap == null) {
        break missingId;
      }

      id = R.id.card_namejari;
      CardView cardNamejari = ViewBindings.findChildViewById(rootView, id);
      if (cardNamejari == null) {
        break missingId;
      }

      id = R.id.card_question;
      CardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.ic_dolil;
      LinearLayoutCompat icDolil = ViewBindings.findChildViewById(rootView, id);
      if (icDolil == null) {
        break missingId;
      }

      id = R.id.image_ain_bidi;
      LinearLayoutCompat imageAinBidi = ViewBindings.findChildViewById(rootView, id);
      if (imageAinBidi == null) {
        break missingId;
      }

      id = R.id.image_bidi;
      LinearLayoutCompat imageBidi = ViewBindings.findChildViewById(rootView, id);
      if (imageBidi == null) {
        break missingId;
      }

      id = R.id.image_bomiUnnaion;
      LinearLayoutCompat imageBomiUnnaion = ViewBindings.findChildViewById(rootView, id);
      if (imageBomiUnnaion == null) {
        break missingId;
      }

      id = R.id.image_jomi_online;
      LinearLayoutCompat imageJomiOnline = ViewBindings.findChildViewById(rootView, id);
      if (imageJomiOnline == null) {
        break missingId;
      }

      id = R.id.image_khotian;
      LinearLayoutCompat imageKhotian = ViewBindings.findChildViewById(rootView, id);
      if (imageKhotian == null) {
        break missingId;
      }

      id = R.id.image_moreapp;
      LinearLayoutCompat imageMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreapp == null) {
        break missingId;
      }

      id = R.id.image_mowja_shap;
      LinearLayoutCompat imageMowjaShap = ViewBindings.findChildViewById(rootView, id);
      if (imageMowjaShap == null) {
        break missingId;
      }

      id = R.id.image_namejari;
      LinearLayoutCompat imageNamejari = ViewBindings.findChildViewById(rootView, id);
      if (imageNamejari == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayoutCompat layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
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

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // All 24 child lookups succeeded at this point. Arguments go in field declaration order, and
      // only here is the root cast to ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardAinBidi, cardBidi,
          cardBomiUnnaion, cardDolil, cardJomiOnline, cardKhotian, cardMoreapp, cardMowjaMap,
          cardNamejari, cardQuestion, icDolil, imageAinBidi, imageBidi, imageBomiUnnaion,
          imageJomiOnline, imageKhotian, imageMoreapp, imageMowjaShap, imageNamejari, imgIcon,
          layoutImage, toolbar, topAppBar, txtQuestion);
    }
    // getResourceName turns the integer ID into its full package:type/name form, so a missing
    // card_dolil produces a message ending in id/card_dolil rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. It also propagates out of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
