/*
 * Wraps the inflated activity_question_list layout, whose root is a FrameLayout, as a ViewBinding.
 * inflate always inflates without attaching, adds the root to parent only when asked, and then
 * bind casts the root.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldavio.landregistrationbd.R;

/**
 * Binding for R.layout.activity_question_list: its root, and a nav host <fragment>, which gets no
 * field.
 */
public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityQuestionListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params while leaving the addView to the
    // step below.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when the view it is given is not a FrameLayout; no lookup by ID
   * takes place.
   */
  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // The layout's only child with an ID is a <fragment>, so there is nothing to look up.
    return new ActivityQuestionListBinding((FrameLayout) rootView);
  }
}
