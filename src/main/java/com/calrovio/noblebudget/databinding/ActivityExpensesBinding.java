/*
 * Gives typed access to the views of the activity_expenses layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up twelve views by id in a fixed order and
 * stores them, with the root, in final fields. bind can also be called on a tree that was inflated
 * elsewhere. If any lookup finds nothing, a NullPointerException naming that id is thrown, so
 * every binding that is returned has all of its fields set.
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

public final class ActivityExpensesBinding implements ViewBinding {
    /**
     * The top of the tree handed to bind. bind casts it to ConstraintLayout, so a layout whose
     * root has another type fails with ClassCastException and no binding is made.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final CircleImageView imageView3EX;

    @NonNull
    public final ImageView imageView6EX;

    @NonNull
    public final MaterialCardView materialCardView;

    /**
     * Looked up by R.id.recycler_view4. The id is spelled differently from this field, so a search
     * for the field name will not find the layout entry.
     */
    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final TextView textView21EX;

    @NonNull
    public final TextView textView22EX;

    @NonNull
    public final TextView textView39EX;

    @NonNull
    public final TextView textView41EX;

    @NonNull
    public final TextView textView42EX;

    @NonNull
    public final TextView textView54;

    @NonNull
    public final TextView textView55;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private ActivityExpensesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton floatingActionButton,
            @NonNull CircleImageView imageView3EX, @NonNull ImageView imageView6EX,
            @NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView4,
            @NonNull TextView textView21EX, @NonNull TextView textView22EX,
            @NonNull TextView textView39EX, @NonNull TextView textView41EX,
            @NonNull TextView textView42EX, @NonNull TextView textView54,
            @NonNull TextView textView55) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.imageView3EX = imageView3EX;
        this.imageView6EX = imageView6EX;
        this.materialCardView = materialCardView;
        this.recyclerView4 = recyclerView4;
        this.textView21EX = textView21EX;
        this.textView22EX = textView22EX;
        this.textView39EX = textView39EX;
        this.textView41EX = textView41EX;
        this.textView42EX = textView42EX;
        this.textView54 = textView54;
        this.textView55 = textView55;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, never the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and the caller is
        // left to attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the call returns the layout root itself, which
        // bind needs, instead of the parent. A non-null parent still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.activity_expenses, parent, false);
        // Setting attachToParent to true requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpensesBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the id whose lookup
        // failed.
        int id;
        // Each break skips the return and lands on the throw below. Only the first missing view in
        // this order is reported, and later ids are not checked.
        missingId: {
            id = R.id.floatingActionButton;
            // findViewById searches rootView and all of its descendants. A match of an
            // incompatible type throws ClassCastException at this assignment instead of taking the
            // missing-id path.
            FloatingActionButton floatingActionButton = rootView.findViewById(id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.imageView3EX;
            CircleImageView imageView3EX = rootView.findViewById(id);
            if (imageView3EX == null) {
                break missingId;
            }

            id = R.id.imageView6EX;
            ImageView imageView6EX = rootView.findViewById(id);
            if (imageView6EX == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = rootView.findViewById(id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.recycler_view4;
            RecyclerView recyclerView4 = rootView.findViewById(id);
            if (recyclerView4 == null) {
                break missingId;
            }

            id = R.id.textView21EX;
            TextView textView21EX = rootView.findViewById(id);
            if (textView21EX == null) {
                break missingId;
            }

            id = R.id.textView22EX;
            TextView textView22EX = rootView.findViewById(id);
            if (textView22EX == null) {
                break missingId;
            }

            id = R.id.textView39EX;
            TextView textView39EX = rootView.findViewById(id);
            if (textView39EX == null) {
                break missingId;
            }

            id = R.id.textView41EX;
            TextView textView41EX = rootView.findViewById(id);
            if (textView41EX == null) {
                break missingId;
            }

            id = R.id.textView42EX;
            TextView textView42EX = rootView.findViewById(id);
            if (textView42EX == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = rootView.findViewById(id);
            if (textView54 == null) {
                break missingId;
            }

            id = R.id.textView55;
            TextView textView55 = rootView.findViewById(id);
            if (textView55 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have returned views.
            return new ActivityExpensesBinding((ConstraintLayout) rootView, floatingActionButton,
                    imageView3EX, imageView6EX, materialCardView, recyclerView4, textView21EX,
                    textView22EX, textView39EX, textView41EX, textView42EX, textView54, textView55);
        }
        // getResourceName gives the full name in package:type/entry form. For example, if
        // textView54 is absent, the message ends in id/textView54.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
