/*
 * Binds the budget fragment layout, rooted at a ConstraintLayout, to its buttons, Material check
 * boxes, circular image views, card views and text views, each kept in a public final field.
 * inflate builds the tree from R.layout.fragment_budget and passes it to bind, which resolves
 * every id in a fixed order inside one labeled block. The first lookup that returns null breaks
 * out of the block. The code after the block turns the recorded id into a resource name for the
 * exception, so bind returns a binding only when every view exists. getRoot returns the
 * ConstraintLayout for the fragment to show.
 */
package com.calrovio.noblebudget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calrovio.noblebudget.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBudgetBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Button fields come first in both the field list and the lookup order, so a missing
   * button is reported before any other missing view.
   */
  @NonNull
  public final Button button20ni;

  @NonNull
  public final Button button20ni2;

  @NonNull
  public final Button button20ni3;

  /**
   * These fields are typed as MaterialCheckBox, so callers can use the Material check box API
   * without casting.
   */
  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final MaterialCheckBox checkBox4;

  @NonNull
  public final MaterialCheckBox checkBox5;

  @NonNull
  public final MaterialCheckBox checkBox6;

  /**
   * CircleImageView is imported from the de.hdodenhof circleimageview library, and the layout must
   * use that class at these three ids.
   */
  @NonNull
  public final CircleImageView imageView12;

  @NonNull
  public final CircleImageView imageView8;

  @NonNull
  public final CircleImageView imageView9;

  /**
   * The card views are bound like any other view. Lookups for views nested inside them still start
   * at rootView, because findViewById searches the whole subtree.
   */
  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView materialCardView6;

  @NonNull
  public final MaterialCardView materialCardView7;

  /**
   * Only the ids listed here are bound. Any other view in the layout can still be reached through
   * getRoot and findViewById.
   */
  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  /**
   * These final fields cannot be pointed at new views. If the layout is inflated again, a new
   * binding must be created from the new root.
   */
  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  /**
   * bind is the only caller, and it passes arguments in field order. Two arguments of the same
   * type could swap places and still compile, so the order must match the parameter list.
   */
  private FragmentBudgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button button20ni,
      @NonNull Button button20ni2, @NonNull Button button20ni3,
      @NonNull MaterialCheckBox checkBox2, @NonNull MaterialCheckBox checkBox3,
      @NonNull MaterialCheckBox checkBox4, @NonNull MaterialCheckBox checkBox5,
      @NonNull MaterialCheckBox checkBox6, @NonNull CircleImageView imageView12,
      @NonNull CircleImageView imageView8, @NonNull CircleImageView imageView9,
      @NonNull MaterialCardView materialCardView5, @NonNull MaterialCardView materialCardView6,
      @NonNull MaterialCardView materialCardView7, @NonNull TextView textView36,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextView textView66, @NonNull TextView textView67, @NonNull TextView textView68,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView78,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull TextView textView89,
      @NonNull TextView textView90) {
    // Each field is assigned once from its matching parameter, so a binding keeps pointing at the
    // views found when bind ran.
    this.rootView = rootView;
    this.button20ni = button20ni;
    this.button20ni2 = button20ni2;
    this.button20ni3 = button20ni3;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.materialCardView5 = materialCardView5;
    this.materialCardView6 = materialCardView6;
    this.materialCardView7 = materialCardView7;
    this.textView36 = textView36;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Passing a container through the
    // three-argument form lets the inflater build layout params from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root itself, not the parent,
    // and bind needs that root as rootView.
    View root = inflater.inflate(R.layout.fragment_budget, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If textView36 and textView90 are both missing, the break
      // happens at textView36, only that id is reported, and later views are not checked.
      id = R.id.button20ni;
      Button button20ni = rootView.findViewById(R.id.button20ni);
      if (button20ni == null) {
        break missingId;
      }

      id = R.id.button20ni2;
      Button button20ni2 = rootView.findViewById(R.id.button20ni2);
      if (button20ni2 == null) {
        break missingId;
      }

      id = R.id.button20ni3;
      Button button20ni3 = rootView.findViewById(R.id.button20ni3);
      if (button20ni3 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      // findViewById returns the declared type through an unchecked cast. A view with this id that
      // is not a MaterialCheckBox throws ClassCastException here instead of taking the break.
      MaterialCheckBox checkBox2 = rootView.findViewById(R.id.checkBox2);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      MaterialCheckBox checkBox3 = rootView.findViewById(R.id.checkBox3);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      MaterialCheckBox checkBox4 = rootView.findViewById(R.id.checkBox4);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      MaterialCheckBox checkBox5 = rootView.findViewById(R.id.checkBox5);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      MaterialCheckBox checkBox6 = rootView.findViewById(R.id.checkBox6);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      // imageView12 is looked up before imageView8 and imageView9, so the order of reporting
      // follows this listing, not the numbers in the names.
      CircleImageView imageView12 = rootView.findViewById(R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      CircleImageView imageView8 = rootView.findViewById(R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      CircleImageView imageView9 = rootView.findViewById(R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      // If a card is missing, only its id is reported, even when views checked after it are
      // missing too.
      MaterialCardView materialCardView5 = rootView.findViewById(R.id.materialCardView5);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.materialCardView6;
      MaterialCardView materialCardView6 = rootView.findViewById(R.id.materialCardView6);
      if (materialCardView6 == null) {
        break missingId;
      }

      id = R.id.materialCardView7;
      MaterialCardView materialCardView7 = rootView.findViewById(R.id.materialCardView7);
      if (materialCardView7 == null) {
        break missingId;
      }

      id = R.id.textView36;
      // textView36 is the first text view checked. The twenty-three text view lookups that start
      // here follow the same pattern, each setting id before the call.
      TextView textView36 = rootView.findViewById(R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(R.id.textView63);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(R.id.textView64);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(R.id.textView65);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(R.id.textView66);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(R.id.textView67);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(R.id.textView68);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(R.id.textView70);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(R.id.textView71);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(R.id.textView72);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(R.id.textView73);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(R.id.textView74);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(R.id.textView75);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(R.id.textView76);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(R.id.textView77);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(R.id.textView78);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView84;
      // As with every lookup here, if the layout has two views with the same id, only the one
      // findViewById reaches first is bound.
      TextView textView84 = rootView.findViewById(R.id.textView84);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(R.id.textView85);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(R.id.textView86);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(R.id.textView87);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(R.id.textView88);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = rootView.findViewById(R.id.textView89);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      // This is the last lookup. Reaching the return below means no break was taken and every id
      // was found.
      TextView textView90 = rootView.findViewById(R.id.textView90);
      if (textView90 == null) {
        break missingId;
      }

      // The rootView cast happens only after every lookup passes. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new FragmentBudgetBinding((ConstraintLayout) rootView, button20ni, button20ni2,
          button20ni3, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, imageView12,
          imageView8, imageView9, materialCardView5, materialCardView6, materialCardView7,
          textView36, textView63, textView64, textView65, textView66, textView67, textView68,
          textView70, textView71, textView72, textView73, textView74, textView75, textView76,
          textView77, textView78, textView84, textView85, textView86, textView87, textView88,
          textView89, textView90);
    }
    // getResourceName yields the full name rather than the numeric id, for example
    // com.calrovio.noblebudget:id/textView90, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
