/*
 * Gives typed access to the ten views of the activity_liabilities layout. The inflate overloads
 * produce the root view and pass it to bind. bind looks up each required view by id in declaration
 * order and builds the binding with the cast root. If a view is not found, bind throws a
 * NullPointerException naming the first such id, so no binding with a null field is ever returned.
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

public final class ActivityLiabilitiesBinding implements ViewBinding {
    /**
     * The view bind received. It must be a ConstraintLayout, because bind casts it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FloatingActionButton, so the view with R.id.button2 must be of that type, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final FloatingActionButton button2;

    @NonNull
    public final MaterialCardView cardView7;

    @NonNull
    public final CircleImageView imageView3;

    @NonNull
    public final ImageView imageView6;

    /**
     * Resolved from R.id.recycler_view2. The id is spelled differently from this field.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    /**
     * Private, so every instance is produced by bind after all of its arguments have been found.
     */
    private ActivityLiabilitiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton button2, @NonNull MaterialCardView cardView7,
            @NonNull CircleImageView imageView3, @NonNull ImageView imageView6,
            @NonNull RecyclerView recyclerView2, @NonNull TextView textView21,
            @NonNull TextView textView22, @NonNull TextView textView39, @NonNull TextView textView41,
            @NonNull TextView textView42) {
        this.rootView = rootView;
        this.button2 = button2;
        this.cardView7 = cardView7;
        this.imageView3 = imageView3;
        this.imageView6 = imageView6;
        this.recyclerView2 = recyclerView2;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView39 = textView39;
        this.textView41 = textView41;
        this.textView42 = textView42;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root bind was given, not a parent added by inflate.
        return rootView;
    }

    @NonNull
    public static ActivityLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that this call returns the layout root for bind, rather than
        // the parent. The parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_liabilities, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiabilitiesBinding bind(@NonNull View rootView) {
        // Kept outside the block, so the throw can report the id that failed.
        int id;
        // The first null lookup breaks here to the throw, and the remaining ids are not checked.
        missingId: {
            id = R.id.button2;
            FloatingActionButton button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.cardView7;
            MaterialCardView cardView7 = rootView.findViewById(id);
            if (cardView7 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            CircleImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.recycler_view2;
            RecyclerView recyclerView2 = rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = rootView.findViewById(id);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = rootView.findViewById(id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = rootView.findViewById(id);
            if (textView42 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityLiabilitiesBinding((ConstraintLayout) rootView, button2, cardView7,
                    imageView3, imageView6, recyclerView2, textView21, textView22, textView39,
                    textView41, textView42);
        }
        // Turns the failing id into its full package:type/entry name. For example, a missing
        // cardView7 gives a message ending in id/cardView7.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
