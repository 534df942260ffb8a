/*
 * Shows the dashboard's data cards: buttons that either switch the bottom navigation tab or open
 * the asset, liability, income and expense screens, and four step chips whose checked state shows
 * progress. onCreateView inflates the layout, binds the views, wires the buttons and sets the
 * chips. onResume sets the chips again so they pick up changes made in the screens launched from
 * here. Chip state comes from the GLOBAL sum fields and from boolean flags in the "noblebudget"
 * shared preferences.
 */
package com.calrovio.noblebudget.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.expenses.ExpensesActivity;
import com.calrovio.noblebudget.ui.incomes.IncomesActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;

/*
    DataFragment
    Will display data cards
*/

public class DataFragment extends Fragment {

    /**
     * Inflated layout root; bindView looks every view up in it, so onCreateView assigns it before
     * anything else runs.
     */
    View root;

    private Button netWorthButton, assetsButton, liabilitiesButton;
    private Button incomesButton, expensesButton;
    private Button budgetButton1, budgetButton2;
    private MaterialCardView cardStep1, cardStep2, cardStep3, cardStep4;
    private Chip chipStep1, chipStep2, chipStep3, chipStep4;

    /**
     * Must run before setupButtons and setupActions, which use the button and chip fields it
     * fills.
     */
    private void bindView() {
        // Buttons
        netWorthButton = root.findViewById(R.id.button20fd);
        assetsButton = root.findViewById(R.id.button6);
        liabilitiesButton = root.findViewById(R.id.button7);
        incomesButton = root.findViewById(R.id.button16);
        expensesButton = root.findViewById(R.id.button17);
        budgetButton1 = root.findViewById(R.id.button14);
        budgetButton2 = root.findViewById(R.id.button15);

        // Chips
        chipStep1 = root.findViewById(R.id.chip4);
        chipStep2 = root.findViewById(R.id.chip5);
        chipStep3 = root.findViewById(R.id.chip6);
        chipStep4 = root.findViewById(R.id.chip7);
    }

    /**
     * Each chip is set explicitly in both branches, so calling this again from onResume also
     * unchecks a chip whose condition no longer holds.
     */
    private void setupActions() {

        // Asset, debts
        setupGlobalSum();
        // setupGlobalSum runs just before this, calling the GLOBAL sum getters ahead of the field
        // reads. Step 1 counts as done when either sum is non-zero: assets 0 and liabilities 1200
        // checks it, and only both at 0 unchecks it.
        if (GLOBAL.LIABILITIES_SUM == 0 && GLOBAL.ASSETS_SUM == 0) {
            chipStep1.setChecked(false);
        }
        else {
            chipStep1.setChecked(true);
        }

        // Incomes, expenses
        if (GLOBAL.INCOME_SUM == 0 && GLOBAL.EXPENSE_SUM == 0) {
            // Reached only when income and expense sums are both zero; a single income of 300
            // checks step 2 instead.
            chipStep2.setChecked(false);
        }
        else {
            chipStep2.setChecked(true);
        }

        // Replacement value
        SharedPreferences preferences = getContext().getSharedPreferences(
                "noblebudget", Context.MODE_PRIVATE
        );
        // The preferences come from getContext(), so the fragment must be attached; both callers,
        // onCreateView and onResume, run while it is. A missing flag reads as false, so with no
        // stored flags steps 3 and 4 stay unchecked.
        boolean key1 = preferences.getBoolean("WBR_KEY1", false);
        boolean key2 = preferences.getBoolean("WBR_KEY2", false);
        boolean key3 = preferences.getBoolean("WBR_KEY3", false);
        // Step 3 needs all three flags true; any one false leaves it unchecked.
        if (key1 && key2 && key3) {
            chipStep3.setChecked(true);
        }
        else {
            chipStep3.setChecked(false);
        }

        // Money saved
        boolean key4 = preferences.getBoolean("MSR_KEY1", false);
        boolean key5 = preferences.getBoolean("MSR_KEY2", false);
        // Step 4 needs both flags true.
        if (key4 && key5) {
            chipStep4.setChecked(true);
        }
        else {
            chipStep4.setChecked(false);
        }
    }

    /**
     * Registers the handlers each time the view is created. Three buttons switch the host's bottom
     * navigation tab and four open list screens with request code 0; the chips are refreshed by
     * onResume when the fragment comes back.
     */
    private void setupButtons() {
        netWorthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Climbs two parents up from the fragment's root view to the container holding the
                // bottom navigation, so it relies on the host layout keeping that nesting;
                // getView() is only non-null while the fragment's view exists.
                BottomNavigationView navigationView = ((ViewGroup) getView().
                        getParent().
                        getParent()).
                        findViewById(R.id.nav_view);

                // Selecting the item switches tabs as if the user had tapped it, so the navigation
                // view's own listener handles the change.
                navigationView.setSelectedItemId(R.id.navigation_home);
            }
        });
        assetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivityForResult on the fragment launches through its host activity.
                Intent intent = new Intent(getActivity().getApplicationContext(), AssetsActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        liabilitiesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity().getApplicationContext(), LiabilitiesActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        // INCOMES
        incomesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity().getApplicationContext(), IncomesActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        expensesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity().getApplicationContext(), ExpensesActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        // Both budget buttons lead to the same tab.
        budgetButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomNavigationView navigationView = ((ViewGroup) getView().
                        getParent().
                        getParent()).
                        findViewById(R.id.nav_view);

                navigationView.setSelectedItemId(R.id.navigation_budget);
            }
        });
        budgetButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomNavigationView navigationView = ((ViewGroup) getView().
                        getParent().
                        getParent()).
                        findViewById(R.id.nav_view);

                navigationView.setSelectedItemId(R.id.navigation_budget);
            }
        });
    }

    /**
     * Calls the four GLOBAL sum getters and discards their return values; setupActions calls it
     * before it reads the GLOBAL sum fields.
     */
    private void setupGlobalSum() {
        GLOBAL.getAssetsSum();
        GLOBAL.getLiabilitiesSum();
        GLOBAL.getIncomesSum();
        GLOBAL.getExpensesSum();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_data, container, false);

        // Order matters: views are bound first, because the listeners and chip states are set on
        // them.
        bindView();
        setupButtons();
        setupActions();

        return root;
    }

    @Override
    public void onResume() {
        // Runs after onCreateView and on every return, for example after coming back from
        // ExpensesActivity with a first expense added, which makes step 2 checked.
        setupActions();
        super.onResume();
    }
}
