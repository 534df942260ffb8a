/*
 * Gives typed access to the thirteen views of the activity_liability_new layout. inflate builds
 * the tree from that layout and passes its root to bind. bind checks the required views by id, in
 * the order listed, before calling the private constructor. The first lookup that returns null
 * ends the process with a NullPointerException carrying that id's resource name, so a binding that
 * is returned always has every field set.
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

public final class ActivityLiabilityNewBinding implements ViewBinding {
    /**
     * The root handed to bind. bind casts it to ConstraintLayout, so any other root type fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button12;

    @NonNull
    public final Button button13;

    @NonNull
    public final MaterialCardView cardView6;

    /**
     * Found by R.id.liability_list2, which is spelled differently from this field.
     */
    @NonNull
    public final AutoCompleteTextView liabilityList2;

    /**
     * Declared as TextInputLayout. The view with R.id.spinner2 must have that type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextInputLayout spinner2;

    @NonNull
    public final TextInputEditText textInput5;

    @NonNull
    public final TextInputEditText textInput6;

    @NonNull
    public final TextInputEditText textInput7;

    @NonNull
    public final TextInputEditText textInputEditDate3;

    /**
     * Stored in the constructor after textInputEditDate3 and before textInputLayout6, matching the
     * lookup order in bind.
     */
    @NonNull
    public final TextInputLayout textInputLayout10;

    @NonNull
    public final TextInputLayout textInputLayout6;

    @NonNull
    public final TextInputLayout textInputLayout7;

    @NonNull
    public final TextInputLayout textInputLayout8;

    /**
     * Private, so a binding only comes from bind, which has already rejected any missing view.
     */
    private ActivityLiabilityNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button12, @NonNull Button button13,
            @NonNull MaterialCardView cardView6, @NonNull AutoCompleteTextView liabilityList2,
            @NonNull TextInputLayout spinner2, @NonNull TextInputEditText textInput5,
            @NonNull TextInputEditText textInput6, @NonNull TextInputEditText textInput7,
            @NonNull TextInputEditText textInputEditDate3, @NonNull TextInputLayout textInputLayout10,
            @NonNull TextInputLayout textInputLayout6, @NonNull TextInputLayout textInputLayout7,
            @NonNull TextInputLayout textInputLayout8) {
        this.rootView = rootView;
        this.button12 = button12;
        this.button13 = button13;
        this.cardView6 = cardView6;
        this.liabilityList2 = liabilityList2;
        this.spinner2 = spinner2;
        this.textInput5 = textInput5;
        this.textInput6 = textInput6;
        this.textInput7 = textInput7;
        this.textInputEditDate3 = textInputEditDate3;
        this.textInputLayout10 = textInputLayout10;
        this.textInputLayout6 = textInputLayout6;
        this.textInputLayout7 = textInputLayout7;
        this.textInputLayout8 = textInputLayout8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root bind received, even if inflate added it to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityLiabilityNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiabilityNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root itself is returned for bind. With true,
        // the parent would come back instead. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_liability_new, parent, false);
        // Needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiabilityNewBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that was not found.
        int id;
        // A break from any null check skips the constructor call and goes to the throw below.
        // Later lookups do not run.
        missingId: {
            id = R.id.button12;
            // findViewById searches rootView and its descendants, and returns null when nothing
            // carries the id.
            Button button12 = rootView.findViewById(id);
            if (button12 == null) {
                break missingId;
            }

            id = R.id.button13;
            Button button13 = rootView.findViewById(id);
            if (button13 == null) {
                break missingId;
            }

            id = R.id.cardView6;
            MaterialCardView cardView6 = rootView.findViewById(id);
            if (cardView6 == null) {
                break missingId;
            }

            id = R.id.liability_list2;
            AutoCompleteTextView liabilityList2 = rootView.findViewById(id);
            if (liabilityList2 == null) {
                break missingId;
            }

            id = R.id.spinner2;
            TextInputLayout spinner2 = rootView.findViewById(id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.textInput5;
            TextInputEditText textInput5 = rootView.findViewById(id);
            if (textInput5 == null) {
                break missingId;
            }

            id = R.id.textInput6;
            TextInputEditText textInput6 = rootView.findViewById(id);
            if (textInput6 == null) {
                break missingId;
            }

            id = R.id.textInput7;
            TextInputEditText textInput7 = rootView.findViewById(id);
            if (textInput7 == null) {
                break missingId;
            }

            id = R.id.textInputEditDate3;
            TextInputEditText textInputEditDate3 = rootView.findViewById(id);
            if (textInputEditDate3 == null) {
                break missingId;
            }

            // textInputLayout10 is checked before textInputLayout6, so if both are absent, the
            // message names textInputLayout10.
            id = R.id.textInputLayout10;
            TextInputLayout textInputLayout10 = rootView.findViewById(id);
            if (textInputLayout10 == null) {
                break missingId;
            }

            id = R.id.textInputLayout6;
            TextInputLayout textInputLayout6 = rootView.findViewById(id);
            if (textInputLayout6 == null) {
                break missingId;
            }

            id = R.id.textInputLayout7;
            TextInputLayout textInputLayout7 = rootView.findViewById(id);
            if (textInputLayout7 == null) {
                break missingId;
            }

            id = R.id.textInputLayout8;
            TextInputLayout textInputLayout8 = rootView.findViewById(id);
            if (textInputLayout8 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups have returned views.
            return new ActivityLiabilityNewBinding((ConstraintLayout) rootView, button12, button13,
                    cardView6, liabilityList2, spinner2, textInput5, textInput6, textInput7,
                    textInputEditDate3, textInputLayout10, textInputLayout6, textInputLayout7,
                    textInputLayout8);
        }
        // The resolved name has the form package:type/entry. For example, if textInputEditDate3 is
        // missing, the message ends in id/textInputEditDate3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
