/*
 * Binds the views of activity_main, whose root is a DrawerLayout, to typed fields. inflate builds
 * the tree and bind checks for the ad view, the coordinator layout, the bottom navigation and the
 * navigation drawer before constructing the binding. Unlike the other fields, the drawer field is
 * the root itself, so mainDrawerLayout and getRoot() return the same object.
 */
package com.daldavio.landregistrationbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.daldavio.landregistrationbd.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as mainDrawerLayout; bind stores the root in both fields.
   */
  private final DrawerLayout rootView;

  public final AdView adView;

  public final CoordinatorLayout coordinatorLayout;

  public final BottomNavigationView mainBottomNavigationView;

  /**
   * Not looked up by ID but taken from the root, so it can never be missing, only the wrong type.
   */
  public final DrawerLayout mainDrawerLayout;

  public final NavigationView mainNavigationView;

  private ActivityMainBinding(DrawerLayout rootView, AdView adView,
      CoordinatorLayout coordinatorLayout,
      BottomNavigationView mainBottomNavigationView,
      DrawerLayout mainDrawerLayout, NavigationView mainNavigationView) {
    this.rootView = rootView;
    this.adView = adView;
    this.coordinatorLayout = coordinatorLayout;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainNavigationView = mainNavigationView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked first, so a layout without the ad view reports adView even if later views are also
      // absent.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_view;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      // The root is the drawer, so it is cast directly with no null check and no update to id; a
      // root that is not a DrawerLayout throws ClassCastException here, before
      // main_navigation_view is checked.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.main_navigation_view;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as mainDrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adView, coordinatorLayout,
          mainBottomNavigationView, mainDrawerLayout, mainNavigationView);
    }
    // id names the last lookup that failed; the drawer cast never sets it, so the message always
    // names one of the four searched views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
