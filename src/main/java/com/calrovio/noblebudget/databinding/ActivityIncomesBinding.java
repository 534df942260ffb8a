/*
 * Gives typed access to the eleven views of the activity_incomes layout. A call to inflate builds
 * the tree, optionally adds it to a parent, and hands the root to bind. bind resolves each view by
 * id, one at a time, and builds the binding only if every lookup found a view. Otherwise it throws
 * a NullPointerException with the name of the first id that was not found.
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

public final class ActivityIncomesBinding implements ViewBinding {
    /**
     * The root given to bind. It is cast to ConstraintLayout, so a layout with a different root
     * type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButton2;

    @NonNull
    public final CircleImageView imageView3IC;

    @NonNull
    public final ImageView imageView6IC;

    @NonNull
    public final MaterialCardView materialCardView2;

    /**
     * Looked up by R.id.recycler_view3, whose spelling differs from this field name.
     */
    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final TextView textView21IC;

    @NonNull
    public final TextView textView22IC;

    @NonNull
    public final TextView textView39IC;

    @NonNull
    public final TextView textView41IC;

    @NonNull
    public final TextView textView42IC;

    @NonNull
    public final TextView textView52;

    /**
     * Private, so a binding can only come from bind, which checks every view for null first.
     */
    private ActivityIncomesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton floatingActionButton2,
            @NonNull CircleImageView imageView3IC, @NonNull ImageView imageView6IC,
            @NonNull MaterialCardView materialCardView2, @NonNull RecyclerView recyclerView3,
            @NonNull TextView textView21IC, @NonNull TextView textView22IC,
            @NonNull TextView textView39IC, @NonNull TextView textView41IC,
            @NonNull TextView textView42IC, @NonNull TextView textView52) {
        this.rootView = rootView;
        this.floatingActionButton2 = floatingActionButton2;
        this.imageView3IC = imageView3IC;
        this.imageView6IC = imageView6IC;
        this.materialCardView2 = materialCardView2;
        this.recyclerView3 = recyclerView3;
        this.textView21IC = textView21IC;
        this.textView22IC = textView22IC;
        this.textView39IC = textView39IC;
        this.textView41IC = textView41IC;
        this.textView42IC = textView42IC;
        this.textView52 = textView52;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, not any parent it was added to.
        return rootView;
    }

    @NonNull
    public static ActivityIncomesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the returned view is the layout root that bind
        // expects. If attaching were done here, the parent would be returned instead.
        View root = inflater.inflate(R.layout.activity_incomes, parent, false);
        // When this is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomesBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the value left after a break is the id of the view that
        // was not found.
        int id;
        // Each failed check breaks out of this block, skipping the return and reaching the throw.
        // The ids after the failing one are never tried.
        missingId: {
            id = R.id.floatingActionButton2;
            // findViewById matches the root itself and every descendant. If the matching view
            // cannot be cast to FloatingActionButton, ClassCastException is thrown here.
            FloatingActionButton floatingActionButton2 = rootView.findViewById(id);
            if (floatingActionButton2 == null) {
                break missingId;
            }

            id = R.id.imageView3IC;
            CircleImageView imageView3IC = rootView.findViewById(id);
            if (imageView3IC == null) {
                break missingId;
            }

            id = R.id.imageView6IC;
            ImageView imageView6IC = rootView.findViewById(id);
            if (imageView6IC == null) {
                break missingId;
            }

            id = R.id.materialCardView2;
            MaterialCardView materialCardView2 = rootView.findViewById(id);
            if (materialCardView2 == null) {
                break missingId;
            }

            id = R.id.recycler_view3;
            RecyclerView recyclerView3 = rootView.findViewById(id);
            if (recyclerView3 == null) {
                break missingId;
            }

            id = R.id.textView21IC;
            TextView textView21IC = rootView.findViewById(id);
            if (textView21IC == null) {
                break missingId;
            }

            id = R.id.textView22IC;
            TextView textView22IC = rootView.findViewById(id);
            if (textView22IC == null) {
                break missingId;
            }

            id = R.id.textView39IC;
            TextView textView39IC = rootView.findViewById(id);
            if (textView39IC == null) {
                break missingId;
            }

            id = R.id.textView41IC;
            TextView textView41IC = rootView.findViewById(id);
            if (textView41IC == null) {
                break missingId;
            }

            id = R.id.textView42IC;
            TextView textView42IC = rootView.findViewById(id);
            if (textView42IC == null) {
                break missingId;
            }

            id = R.id.textView52;
            TextView textView52 = rootView.findViewById(id);
            if (textView52 == null) {
                break missingId;
            }

            // Runs only when all eleven lookups returned a view.
            return new ActivityIncomesBinding((ConstraintLayout) rootView, floatingActionButton2,
                    imageView3IC, imageView6IC, materialCardView2, recyclerView3, textView21IC,
                    textView22IC, textView39IC, textView41IC, textView42IC, textView52);
        }
        // The full resource name, for example one ending in id/textView52 when that view is
        // absent, makes the message name the exact missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
