/*
 * Binds the activity_asset_new layout to typed references. inflate builds the view tree from that
 * layout, then bind finds each of twenty-one required child views by ID and passes them, with the
 * root, to the private constructor, which stores them in public final fields. Lookups run in a
 * fixed order and stop at the first absent view, which is reported by its resource name in a
 * NullPointerException, so a binding object exists only when every view was found. getRoot hands
 * back the root so callers can display the whole tree.
 */
package com.calrovio.noblebudget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrovio.noblebudget.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAssetNewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the inflated root to that type;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, and bind returns only after each
   * lookup succeeded, so none of them is ever null.
   */
  @NonNull
  public final AutoCompleteTextView assetList;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button8;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final MaterialCardView cardView9;

  @NonNull
  public final CircleImageView imageView7;

  @NonNull
  public final TextInputLayout spinner;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final TextInputEditText textInputEditDate2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView45;

  /**
   * Private so that instances come only from bind, which guarantees that all twenty-two arguments
   * are non-null views from the same tree.
   */
  private ActivityAssetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView assetList, @NonNull Button button5, @NonNull Button button8,
      @NonNull MaterialCardView cardView6, @NonNull MaterialCardView cardView9,
      @NonNull CircleImageView imageView7, @NonNull TextInputLayout spinner,
      @NonNull SwitchMaterial switch1, @NonNull SwitchMaterial switch2,
      @NonNull TextInputEditText textInput, @NonNull TextInputEditText textInput3,
      @NonNull TextInputEditText textInput4, @NonNull TextInputEditText textInputEditDate2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView45) {
    this.rootView = rootView;
    this.assetList = assetList;
    this.button5 = button5;
    this.button8 = button8;
    this.cardView6 = cardView6;
    this.cardView9 = cardView9;
    this.imageView7 = imageView7;
    this.spinner = spinner;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textInput = textInput;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInputEditDate2 = textInputEditDate2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView45 = textView45;
  }

  /**
   * Returns the same root that bind received; the view in every field was found inside its
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's own layout_ attributes have no
   * container from which to build LayoutParams.
   */
  @NonNull
  public static ActivityAssetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build fitting LayoutParams. Attaching is
   * always refused there and done afterwards with addView, so attachToParent true with a null
   * parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityAssetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asset_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in the order below, and builds the
   * binding only if all of them are found.
   */
  @NonNull
  public static ActivityAssetNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before calling findViewById; keep that pairing when adding or moving a
      // lookup, or the error will name the wrong view.
      id = R.id.asset_list;
      AutoCompleteTextView assetList = rootView.findViewById(id);
      if (assetList == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      MaterialCardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      MaterialCardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      CircleImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextInputLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchMaterial switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      SwitchMaterial switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInput3;
      TextInputEditText textInput3 = rootView.findViewById(id);
      if (textInput3 == null) {
        break missingId;
      }

      id = R.id.textInput4;
      TextInputEditText textInput4 = rootView.findViewById(id);
      if (textInput4 == null) {
        break missingId;
      }

      id = R.id.textInputEditDate2;
      TextInputEditText textInputEditDate2 = rootView.findViewById(id);
      if (textInputEditDate2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = rootView.findViewById(id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityAssetNewBinding((ConstraintLayout) rootView, assetList, button5, button8,
          cardView6, cardView9, imageView7, spinner, switch1, switch2, textInput, textInput3,
          textInput4, textInputEditDate2, textInputLayout1, textInputLayout2, textInputLayout3,
          textInputLayout4, textView33, textView34, textView35, textView45);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.calrovio.noblebudget:id/button8 when button8 was absent. The local variable reuses the
    // block label's name, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
