/*
 * Binds the activity_assets layout. Either inflate overload builds the tree, then bind looks up
 * ten required views (a floating action button, a card, two images, a RecyclerView and five text
 * views) and stores them with the root in public final fields. The first ID not found stops
 * binding with a NullPointerException naming that ID, so every returned instance has all fields
 * set.
 */
package com.calrovio.noblebudget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrovio.noblebudget.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAssetsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final MaterialCardView cardView8;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final CircleImageView imageView4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ActivityAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton button, @NonNull MaterialCardView cardView8,
      @NonNull ImageView imageView11, @NonNull CircleImageView imageView4,
      @NonNull RecyclerView recyclerView1, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView29, @NonNull TextView textView43,
      @NonNull TextView textView44) {
    this.rootView = rootView;
    this.button = button;
    this.cardView8 = cardView8;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.recyclerView1 = recyclerView1;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the result stays detached until the
   * caller places getRoot somewhere.
   */
  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; addView does it afterwards when asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is looked up with findViewById on rootView in the order shown, and the first
   * null result breaks out of the labeled block.
   */
  @NonNull
  public static ActivityAssetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      FloatingActionButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView8;
      MaterialCardView cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      CircleImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The resource ID uses underscores (recycler_view1) while the field uses camel case, so a
      // missing view here is reported under the underscored name.
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // type, before the binding is created.
      return new ActivityAssetsBinding((ConstraintLayout) rootView, button, cardView8, imageView11,
          imageView4, recyclerView1, textView23, textView24, textView29, textView43, textView44);
    }
    // id still holds the failed lookup, so if imageView11 were absent the message would end in
    // com.calrovio.noblebudget:id/imageView11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
