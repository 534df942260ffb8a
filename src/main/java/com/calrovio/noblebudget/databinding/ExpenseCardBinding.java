/*
 * Binds the expense card layout, rooted at a MaterialCardView, to a floating action button and
 * five text views whose ids end in EX. inflate reads R.layout.expense_card and always routes
 * through bind, which resolves the ids one by one. bind either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find. getRoot returns the
 * card view itself.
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

public final class ExpenseCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton button11EX;

  @NonNull
  public final TextView textView18EX;

  @NonNull
  public final TextView textView20EX;

  @NonNull
  public final TextView textView28EX;

  @NonNull
  public final TextView textView30EX;

  @NonNull
  public final TextView textView31EX;

  /**
   * Only bind calls this constructor, after all six lookups have returned non-null views.
   */
  private ExpenseCardBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton button11EX, @NonNull TextView textView18EX,
      @NonNull TextView textView20EX, @NonNull TextView textView28EX,
      @NonNull TextView textView30EX, @NonNull TextView textView31EX) {
    this.rootView = rootView;
    this.button11EX = button11EX;
    this.textView18EX = textView18EX;
    this.textView20EX = textView20EX;
    this.textView28EX = textView28EX;
    this.textView30EX = textView30EX;
    this.textView31EX = textView31EX;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container builds layout params for the root and nothing is attached,
    // so the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_card, parent, false);
    if (attachToParent) {
      // The view is attached here, not by the inflater. parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If textView20EX and textView31EX are both absent, the break happens with id still set to
      // textView20EX, so only that name is reported.
      id = R.id.button11EX;
      FloatingActionButton button11EX = rootView.findViewById(R.id.button11EX);
      if (button11EX == null) {
        break missingId;
      }

      id = R.id.textView18EX;
      TextView textView18EX = rootView.findViewById(R.id.textView18EX);
      if (textView18EX == null) {
        break missingId;
      }

      id = R.id.textView20EX;
      TextView textView20EX = rootView.findViewById(R.id.textView20EX);
      if (textView20EX == null) {
        break missingId;
      }

      id = R.id.textView28EX;
      TextView textView28EX = rootView.findViewById(R.id.textView28EX);
      if (textView28EX == null) {
        break missingId;
      }

      id = R.id.textView30EX;
      TextView textView30EX = rootView.findViewById(R.id.textView30EX);
      if (textView30EX == null) {
        break missingId;
      }

      id = R.id.textView31EX;
      TextView textView31EX = rootView.findViewById(R.id.textView31EX);
      if (textView31EX == null) {
        break missingId;
      }

      return new ExpenseCardBinding((MaterialCardView) rootView, button11EX, textView18EX,
          textView20EX, textView28EX, textView30EX, textView31EX);
    }
    // This line is reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
