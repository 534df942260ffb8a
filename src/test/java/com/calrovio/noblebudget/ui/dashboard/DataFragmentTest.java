/*
 * Robolectric tests for the dashboard tab, whose four chips mark progress steps and whose buttons
 * open the record screens or switch tabs. Records come from the assets screens or from direct SQL,
 * and tick keys go straight into preferences. main.pause().resume() makes the tab re-read both
 * before chips() reads the checked states.
 */
package com.calrovio.noblebudget.ui.dashboard;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.ui.assets.AssetNewActivity;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.budget.BudgetFragment;
import com.calrovio.noblebudget.ui.expenses.ExpensesActivity;
import com.calrovio.noblebudget.ui.incomes.IncomesActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;
import com.calrovio.noblebudget.ui.net_worth.NetWorthFragment;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own MainActivity.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = main.get();

    @Test
    public void chipsFollowRecordsMadeOnScreensAndButtonsLeadToScreensAndTabs() {
        tab(activity, R.id.navigation_dashboard);
        // A fresh start has no records and no ticks, so no chip is checked.
        assertEquals("0000", chips());

        Activity assets = open(activity.findViewById(R.id.button6), activity, AssetsActivity.class);
        save(open(assets.findViewById(R.id.button), assets, AssetNewActivity.class), R.id.button5,
                R.id.textInput3, "Car", R.id.textInput4, "5000", R.id.asset_list, "Vehicle");
        main.pause().resume();
        // A single asset saved through the form checks only the first chip.
        assertEquals("1000", chips());

        // Each of these buttons is expected to open the named list screen.
        open(activity.findViewById(R.id.button7), activity, LiabilitiesActivity.class);
        open(activity.findViewById(R.id.button16), activity, IncomesActivity.class);
        open(activity.findViewById(R.id.button17), activity, ExpensesActivity.class);

        // button20fd leads to the net worth tab, and both button14 and button15 lead to the budget
        // tab. Going back to the dashboard between clicks puts their buttons on screen again.
        clickThenShown(activity, R.id.button20fd, R.id.navigation_home, NetWorthFragment.class);
        tab(activity, R.id.navigation_dashboard);
        clickThenShown(activity, R.id.button14, R.id.navigation_budget, BudgetFragment.class);
        tab(activity, R.id.navigation_dashboard);
        clickThenShown(activity, R.id.button15, R.id.navigation_budget, BudgetFragment.class);
    }

    @Test
    public void eachStepNeedsEitherRecordOrAllItsTicks() {
        tab(activity, R.id.navigation_dashboard);
        // A liability row and an expense row check the first two chips without any ticks.
        sql("INSERT INTO liabilities (current_value) VALUES (?)", 10);
        sql("INSERT INTO expenses (value) VALUES (?)", 10);
        // Two of the three WBR keys and one of the two MSR keys are not enough for the last two
        // chips.
        prefs().edit().putBoolean("WBR_KEY1", true).putBoolean("WBR_KEY2", true).putBoolean("MSR_KEY1", true).apply();
        main.pause().resume();
        assertEquals("1100", chips());
        // Completing both sets of keys checks all four chips.
        prefs().edit().putBoolean("WBR_KEY3", true).putBoolean("MSR_KEY2", true).apply();
        main.pause().resume();
        assertEquals("1111", chips());
    }

    /**
     * One character per chip, chip4 to chip7: 1 when checked, 0 otherwise.
     */
    private String chips() {
        String s = "";
        for (int id : new int[] {R.id.chip4, R.id.chip5, R.id.chip6, R.id.chip7}) {
            s += ((Chip) activity.findViewById(id)).isChecked() ? "1" : "0";
        }
        return s;
    }
}
