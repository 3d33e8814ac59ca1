/*
 * Binds activity_home by plain view lookup instead of data binding. inflate always inflates
 * without attaching, adds the root itself when asked, and hands the root to bind. bind finds
 * nav_view under that root and fails at once when it is missing, with the id's resource name in
 * the message.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrator.fiftywishes.R;

/**
 * Binds activity_home. Its root must be a LinearLayout that holds a BottomNavigationView with id
 * nav_view.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, so bind always
    // gets the view it expects.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id = R.id.nav_view;
    BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
    if (navView == null) {
      // Turns the numeric id into its resource name so the error says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityHomeBinding((LinearLayout) rootView, navView);
  }
}
