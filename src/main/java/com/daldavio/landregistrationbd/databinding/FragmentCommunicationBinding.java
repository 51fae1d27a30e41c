/*
 * Wraps the communication layout so that one type gives both its hosts the text view matirpatsala
 * and the toolbar. inflate passes the new view to bind, which checks the two IDs in that order.
 * bind then either keeps both views with the LinearLayout root or throws, naming the absent one.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

/**
 * Binding for R.layout.fragment_communication, used by both CommunicationFragment and
 * CommunicationActivity.
 */
public final class FragmentCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matirpatsala;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matirpatsala, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.matirpatsala = matirpatsala;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.matirpatsala;
      TextView matirpatsala = ViewBindings.findChildViewById(rootView, id);
      // matirpatsala is checked first, so if both views are gone the message names matirpatsala,
      // not toolbar.
      if (matirpatsala == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommunicationBinding((LinearLayout) rootView, matirpatsala, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of leaving a field null, so every field of a returned binding
    // can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
