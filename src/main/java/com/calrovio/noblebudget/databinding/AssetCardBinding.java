/*
 * Binds the asset card layout, whose root is a MaterialCardView, to one floating action button and
 * five text views held in final fields. inflate builds the tree from R.layout.asset_card and
 * passes its root to bind. bind looks up each view by id in a fixed order and returns a binding
 * only if it finds all of them. Otherwise it throws, naming the first id that was missing. getRoot
 * returns the card view, so a caller can add it to a list or container.
 */
package com.calrovio.noblebudget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrovio.noblebudget.R;

public final class AssetCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton button9;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  /**
   * The constructor is private, so every instance comes from bind with all six child views
   * present.
   */
  private AssetCardBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton button9, @NonNull TextView textView19,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView6,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.button9 = button9;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the layout params, and the addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button9;
      // findViewById casts to the declared type. A view with this id that is not a
      // FloatingActionButton throws ClassCastException instead of taking the break.
      FloatingActionButton button9 = rootView.findViewById(R.id.button9);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(R.id.textView27);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a MaterialCardView
      // throws ClassCastException here, not the missing-view exception.
      return new AssetCardBinding((MaterialCardView) rootView, button9, textView19, textView26,
          textView27, textView6, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
