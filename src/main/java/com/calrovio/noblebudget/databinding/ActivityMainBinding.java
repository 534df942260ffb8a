/*
 * Wraps the main screen layout: inflate builds R.layout.activity_main and hands its root to bind,
 * which finds the included toolbar and the bottom navigation view by id. The toolbar view is
 * wrapped in its own ToolbarBinding. Callers show the view from getRoot and reach child views
 * through the final fields.
 */
package com.calrovio.noblebudget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calrovio.noblebudget.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ToolbarBinding include,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but the inflater never attaches the view
    // here. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the container, so container and getRoot return the same view. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      final ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.include;
      final View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      final ToolbarBinding binding_include = ToolbarBinding.bind(include);
      id = R.id.nav_view;
      final BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }
      return new ActivityMainBinding((ConstraintLayout) rootView, container, binding_include,
          navView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
