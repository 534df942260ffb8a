/*
 * Gives typed access to the nine views of the activity_income_new layout. The inflate overloads
 * build the tree and forward its root to bind. bind finds each view by id, in the order the fields
 * are declared, and then calls the private constructor. The first id with no matching view ends
 * the process with a NullPointerException that names it, so a returned binding has no null fields.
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

public final class ActivityIncomeNewBinding implements ViewBinding {
    /**
     * The view passed to bind. It must be a ConstraintLayout, because bind casts it before
     * constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button12IC;

    @NonNull
    public final Button button13IC;

    @NonNull
    public final MaterialCardView cardView6IC;

    /**
     * Found by R.id.liability_list2IC. The id and the field name are spelled differently.
     */
    @NonNull
    public final AutoCompleteTextView liabilityList2IC;

    /**
     * Declared as TextInputLayout, so whatever view carries R.id.spinner2IC must be of that type,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final TextInputLayout spinner2IC;

    @NonNull
    public final TextInputEditText textInput6IC;

    @NonNull
    public final TextInputEditText textInput7IC;

    @NonNull
    public final TextInputLayout textInputLayout6IC;

    @NonNull
    public final TextInputLayout textInputLayout7IC;

    /**
     * Only bind calls this, and only after checking every argument for null.
     */
    private ActivityIncomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button button12IC,
            @NonNull Button button13IC, @NonNull MaterialCardView cardView6IC,
            @NonNull AutoCompleteTextView liabilityList2IC, @NonNull TextInputLayout spinner2IC,
            @NonNull TextInputEditText textInput6IC, @NonNull TextInputEditText textInput7IC,
            @NonNull TextInputLayout textInputLayout6IC,
            @NonNull TextInputLayout textInputLayout7IC) {
        this.rootView = rootView;
        this.button12IC = button12IC;
        this.button13IC = button13IC;
        this.cardView6IC = cardView6IC;
        this.liabilityList2IC = liabilityList2IC;
        this.spinner2IC = spinner2IC;
        this.textInput6IC = textInput6IC;
        this.textInput7IC = textInput7IC;
        this.textInputLayout6IC = textInputLayout6IC;
        this.textInputLayout7IC = textInputLayout7IC;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given, even when inflate also added it to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityIncomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, comes back for bind.
        // The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_income_new, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeNewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the missing view.
        int id;
        // A break from any check jumps straight to the throw after this block, and later lookups
        // are skipped.
        missingId: {
            id = R.id.button12IC;
            Button button12IC = rootView.findViewById(id);
            if (button12IC == null) {
                break missingId;
            }

            id = R.id.button13IC;
            Button button13IC = rootView.findViewById(id);
            if (button13IC == null) {
                break missingId;
            }

            id = R.id.cardView6IC;
            MaterialCardView cardView6IC = rootView.findViewById(id);
            if (cardView6IC == null) {
                break missingId;
            }

            id = R.id.liability_list2IC;
            AutoCompleteTextView liabilityList2IC = rootView.findViewById(id);
            if (liabilityList2IC == null) {
                break missingId;
            }

            id = R.id.spinner2IC;
            TextInputLayout spinner2IC = rootView.findViewById(id);
            if (spinner2IC == null) {
                break missingId;
            }

            id = R.id.textInput6IC;
            TextInputEditText textInput6IC = rootView.findViewById(id);
            if (textInput6IC == null) {
                break missingId;
            }

            id = R.id.textInput7IC;
            TextInputEditText textInput7IC = rootView.findViewById(id);
            if (textInput7IC == null) {
                break missingId;
            }

            id = R.id.textInputLayout6IC;
            TextInputLayout textInputLayout6IC = rootView.findViewById(id);
            if (textInputLayout6IC == null) {
                break missingId;
            }

            id = R.id.textInputLayout7IC;
            TextInputLayout textInputLayout7IC = rootView.findViewById(id);
            if (textInputLayout7IC == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivityIncomeNewBinding((ConstraintLayout) rootView, button12IC, button13IC,
                    cardView6IC, liabilityList2IC, spinner2IC, textInput6IC, textInput7IC,
                    textInputLayout6IC, textInputLayout7IC);
        }
        // For example, if button13IC is absent while button12IC is present, the resolved name ends
        // in id/button13IC and appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
