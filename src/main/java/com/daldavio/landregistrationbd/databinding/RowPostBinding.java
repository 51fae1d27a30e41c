/*
 * Binds the row_post layout's views to typed fields so callers can reach them without their own
 * lookups. Both inflate methods end in bind, which can also be called on a root that is already
 * inflated. bind checks each required child in a fixed order and throws on the first one that is
 * absent, so a returned instance never holds a null view.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavio.landregistrationbd.R;

public final class RowPostBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public layoutRoot field refers to this same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CardView loyoutNumberCard;

  @NonNull
  public final TextView textnumber;

  @NonNull
  public final TextView title;

  private RowPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutRoot, @NonNull CardView loyoutNumberCard,
      @NonNull TextView textnumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutRoot = layoutRoot;
    this.loyoutNumberCard = loyoutNumberCard;
    this.textnumber = textnumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent here only supplies layout
    // parameters; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // layoutRoot is the root itself rather than a found child, so the view passed to bind must
      // be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.loyout_number_card;
      CardView loyoutNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (loyoutNumberCard == null) {
        break missingId;
      }

      id = R.id.textnumber;
      TextView textnumber = ViewBindings.findChildViewById(rootView, id);
      if (textnumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowPostBinding((ConstraintLayout) rootView, icon, layoutRoot, loyoutNumberCard,
          textnumber, title);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null; that
    // ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
