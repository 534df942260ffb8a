/*
 * Binds the activity_expense_new layout to nine required child views (two buttons, a card, an
 * AutoCompleteTextView, three TextInputLayouts and two TextInputEditTexts), which are held beside
 * the root in public final fields. inflate creates the tree from the layout and delegates to bind,
 * which checks each ID in turn and only then calls the private constructor. A missing view ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.calrovio.noblebudget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrovio.noblebudget.R;

public final class ActivityExpenseNewBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; its ConstraintLayout type relies on the cast
   * performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button12EX;

  @NonNull
  public final Button button13EX;

  @NonNull
  public final MaterialCardView cardView6EX;

  @NonNull
  public final AutoCompleteTextView liabilityList2EX;

  @NonNull
  public final TextInputLayout spinner2EX;

  @NonNull
  public final TextInputEditText textInput6EX;

  @NonNull
  public final TextInputEditText textInput7EX;

  @NonNull
  public final TextInputLayout textInputLayout6EX;

  @NonNull
  public final TextInputLayout textInputLayout7EX;

  /**
   * Stores references without checks of its own; bind is the only caller and has already rejected
   * null.
   */
  private ActivityExpenseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button12EX, @NonNull Button button13EX,
      @NonNull MaterialCardView cardView6EX, @NonNull AutoCompleteTextView liabilityList2EX,
      @NonNull TextInputLayout spinner2EX, @NonNull TextInputEditText textInput6EX,
      @NonNull TextInputEditText textInput7EX, @NonNull TextInputLayout textInputLayout6EX,
      @NonNull TextInputLayout textInputLayout7EX) {
    this.rootView = rootView;
    this.button12EX = button12EX;
    this.button13EX = button13EX;
    this.cardView6EX = cardView6EX;
    this.liabilityList2EX = liabilityList2EX;
    this.spinner2EX = spinner2EX;
    this.textInput6EX = textInput6EX;
    this.textInput7EX = textInput7EX;
    this.textInputLayout6EX = textInputLayout6EX;
    this.textInputLayout7EX = textInputLayout7EX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the returned
   * root is not in any container.
   */
  @NonNull
  public static ActivityExpenseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater; with attachToParent true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityExpenseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expense_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups below run in a fixed sequence, so when several views are absent only the earliest
   * one in that sequence is reported.
   */
  @NonNull
  public static ActivityExpenseNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button12EX;
      Button button12EX = rootView.findViewById(id);
      if (button12EX == null) {
        break missingId;
      }

      id = R.id.button13EX;
      Button button13EX = rootView.findViewById(id);
      if (button13EX == null) {
        break missingId;
      }

      id = R.id.cardView6EX;
      MaterialCardView cardView6EX = rootView.findViewById(id);
      if (cardView6EX == null) {
        break missingId;
      }

      // Resource ID liability_list2EX maps to field liabilityList2EX; a failure here reports the
      // underscored resource name.
      id = R.id.liability_list2EX;
      AutoCompleteTextView liabilityList2EX = rootView.findViewById(id);
      if (liabilityList2EX == null) {
        break missingId;
      }

      id = R.id.spinner2EX;
      TextInputLayout spinner2EX = rootView.findViewById(id);
      if (spinner2EX == null) {
        break missingId;
      }

      id = R.id.textInput6EX;
      TextInputEditText textInput6EX = rootView.findViewById(id);
      if (textInput6EX == null) {
        break missingId;
      }

      id = R.id.textInput7EX;
      TextInputEditText textInput7EX = rootView.findViewById(id);
      if (textInput7EX == null) {
        break missingId;
      }

      id = R.id.textInputLayout6EX;
      TextInputLayout textInputLayout6EX = rootView.findViewById(id);
      if (textInputLayout6EX == null) {
        break missingId;
      }

      id = R.id.textInputLayout7EX;
      TextInputLayout textInputLayout7EX = rootView.findViewById(id);
      if (textInputLayout7EX == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new ActivityExpenseNewBinding((ConstraintLayout) rootView, button12EX, button13EX,
          cardView6EX, liabilityList2EX, spinner2EX, textInput6EX, textInput7EX, textInputLayout6EX,
          textInputLayout7EX);
    }
    // With id left at R.id.spinner2EX, for example, getResourceName yields
    // com.calrovio.noblebudget:id/spinner2EX for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
