/*
 * Robolectric tests for the budget tab. The tab turns incomes and expenses into a net figure, a
 * level with its status text, a weekly budget and a monthly savings amount, plus five tick boxes
 * backed by preferences. Records arrive either through the app's own income and expense screens or
 * straight from SQL, and main.pause().resume() makes the tab re-read them. TICKS and BOXES are
 * parallel: the key at each index belongs to the box at the same index. This lets visibleBoxes and
 * storedTicks produce comparable five-digit strings of 1 and 0.
 */
package com.calrovio.noblebudget.ui.budget;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.ui.expenses.ExpenseNewActivity;
import com.calrovio.noblebudget.ui.expenses.ExpensesActivity;
import com.calrovio.noblebudget.ui.incomes.IncomeNewActivity;
import com.calrovio.noblebudget.ui.incomes.IncomesActivity;
import com.calrovio.noblebudget.ui.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BudgetFragmentTest {

    /**
     * The first three keys form the weekly group and the last two the monthly group; the tests
     * expect each group to be hidden and cleared as a whole.
     */
    private static final String[] TICKS = {"WBR_KEY1", "WBR_KEY2", "WBR_KEY3", "MSR_KEY1", "MSR_KEY2"};
    private static final int[] BOXES = {R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5, R.id.checkBox6};

    /**
     * JUnit builds a new test instance for each test, so each test starts its own MainActivity.
     * These fields are not final because one test rebuilds them.
     */
    private ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = main.get();

    @Test
    public void figuresFromRecordsMadeThroughItsButtonsAndTicksStoredOnDone() {
        tab(activity, R.id.navigation_budget);
        // Every currency label shows the default code, USD.
        assertEquals("USD | USD | USD", texts(activity, R.id.textView64, R.id.textView72, R.id.textView85));
        Activity incomes = open(activity.findViewById(R.id.button20ni2), activity, IncomesActivity.class);
        save(open(incomes.findViewById(R.id.floatingActionButton2), incomes, IncomeNewActivity.class), R.id.button13IC,
                R.id.textInput6IC, "Salary", R.id.textInput7IC, "1500", R.id.liability_list2IC, "Salary");
        Activity expenses = open(activity.findViewById(R.id.button20ni3), activity, ExpensesActivity.class);
        save(open(expenses.findViewById(R.id.floatingActionButton), expenses, ExpenseNewActivity.class), R.id.button13EX,
                R.id.textInput6EX, "Rent", R.id.textInput7EX, "500", R.id.liability_list2EX, "Rent");
        // Pausing and resuming stands in for coming back to the tab, so it refreshes with the two
        // new records.
        main.pause().resume();

        // Net is income minus expenses: 1500 − 500 = 1,000, shown with grouping.
        assertEquals("1,000", texts(activity, R.id.textView63));
        assertEquals(figures("5.0", 5, 124, 412), figures());
        // At level 5, with both a weekly budget and savings, all five boxes are visible.
        assertEquals("11111", visibleBoxes());

        CheckBox first = activity.findViewById(R.id.checkBox2);
        // Ticking an unticked box asks for confirmation. Only the positive answer keeps the tick
        // and stores its key.
        first.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isChecked() && prefs().getBoolean("WBR_KEY1", false));
        CheckBox second = activity.findViewById(R.id.checkBox3);
        second.performClick();
        // The negative answer leaves the box unticked and stores nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(second.isChecked() || prefs().getBoolean("WBR_KEY2", false));
        // Unticking needs no dialog: the click alone clears both the box and its stored key.
        first.performClick();
        assertFalse(first.isChecked() || prefs().getBoolean("WBR_KEY1", true));

        // The profile button must switch to the notifications tab and show ProfileFragment.
        clickThenShown(activity, R.id.button20ni, R.id.navigation_notifications, ProfileFragment.class);
    }

    @Test
    public void levelThresholdsSetWeeklyBudgetAndSavingsPerPerson() {
        // Turns automatic pricing off and stores a manual price of 1; every row of the table below
        // assumes this.
        prefs().edit().putBoolean(GLOBAL.BIGMAC_KEY, false).putFloat(GLOBAL.BIGMAC_VALUE_KEY, 1).apply();
        tab(activity, R.id.navigation_budget);
        // Each row is {net income, expected level, weekly budget, savings}. For example, net 56
        // gives level 3, weekly 14 and savings −5.
        int[][] netLevelWeeklySavings = {{43, 1, 9, 0}, {45, 2, 10, 0}, {56, 3, 14, -5}, {72, 4, 18, -6}, {89, 5, 22, -7}};
        // The shown values are indexed by level − 1, so level 2 is displayed as "2.3", not "2.0".
        String[] shown = {"1.0", "2.3", "3.0", "4.0", "5.0"};
        for (int[] row : netLevelWeeklySavings) {
            setNetIncome(row[0]);
            // Each pass replaces the single income row, then resumes so the tab picks it up.
            main.pause().resume();
            assertEquals(figures(shown[row[1] - 1], row[1], row[2], row[3]), figures());
        }
        // With 2 adults and 1 child stored, net 115 reaches only level 2, shown as "2.4", with
        // weekly 25 and savings 4.
        prefs().edit().putInt(GLOBAL.ADULTS_NO_KEY, 2).putInt(GLOBAL.CHILDREN_NO_KEY, 1).apply();
        setNetIncome(115);
        main.pause().resume();
        assertEquals(figures("2.4", 2, 25, 4), figures());
    }

    @Test
    public void unknownPriceLeavesNoWeeklyBudgetAndClearsItsTicks() {
        // With this currency the tab finds no price, so weekly comes out as 0 while savings is
        // still 910.
        prefs().edit().putString(GLOBAL.APP_CURRENCY_KEY, "Kenyan Shilling").apply();
        tickAll();
        setNetIncome(1000);
        // MainActivity is rebuilt rather than resumed, so the tab is created after the currency
        // and ticks are already stored.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        tab(activity, R.id.navigation_budget);
        assertEquals("KES", texts(activity, R.id.textView72));
        assertEquals(figures("5.0", 5, 0, 910), figures());
        // Without a weekly budget its three boxes are hidden and their stored ticks cleared, while
        // the two monthly ticks remain.
        assertEquals("00011", visibleBoxes());
        assertEquals("00011", storedTicks());
    }

    @Test
    public void ticksAreClearedOnceThereAreNoSavingsThenNoWeeklyBudget() {
        prefs().edit().putBoolean(GLOBAL.BIGMAC_KEY, false).putFloat(GLOBAL.BIGMAC_VALUE_KEY, 1).apply();
        tickAll();
        setNetIncome(72);
        tab(activity, R.id.navigation_budget);
        // Net 72 gives savings of −6, so the monthly boxes are already hidden and their ticks
        // cleared when the tab first shows.
        assertEquals("11100", visibleBoxes());
        assertEquals("11100", storedTicks());
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox4)).isChecked());
        // An expense of 100 drives net to 72 − 100 = −28.
        sql("INSERT INTO expenses (value) VALUES (?)", 100);
        main.pause().resume();
        assertEquals("-28", texts(activity, R.id.textView63));
        assertEquals(figures("1.0", 1, 0, 0), figures());
        // With neither a weekly budget nor savings, every box is hidden and every tick cleared.
        // Both recommendation texts then switch to their no-budget and no-savings strings.
        assertEquals("00000", visibleBoxes());
        assertEquals("00000", storedTicks());
        assertEquals(activity.getString(R.string.weekly_no_budget_recomendation_desc), texts(activity, R.id.textView77));
        assertEquals(activity.getString(R.string.monthly_no_savings_recomendation_desc), texts(activity, R.id.textView90));
    }

    /**
     * Reads the shown level, status text, weekly budget and savings as one ' | '-joined string,
     * matching the format built by the other overload.
     */
    private String figures() {
        return texts(activity, R.id.textView65, R.id.textView67, R.id.textView71, R.id.textView84);
    }

    /**
     * Builds the expected string. The status text is picked with a 1-based level, so level 1 uses
     * net_income_status_1.
     */
    private String figures(String shown, int level, int weekly, int savings) {
        int[] status = {R.string.net_income_status_1, R.string.net_income_status_2, R.string.net_income_status_3,
                R.string.net_income_status_4, R.string.net_income_status_5};
        return shown + " | " + activity.getString(status[level - 1]) + " | " + weekly + " | " + savings;
    }

    /**
     * One character per box, in BOXES order: 1 when visible, 0 otherwise.
     */
    private String visibleBoxes() {
        String s = "";
        for (int id : BOXES) s += activity.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
        return s;
    }

    /**
     * One character per key, in TICKS order; a missing key reads as 0.
     */
    private String storedTicks() {
        String s = "";
        for (String key : TICKS) s += prefs().getBoolean(key, false) ? "1" : "0";
        return s;
    }

    /**
     * Sets every tick in one editor and applies them together.
     */
    private void tickAll() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : TICKS) editor.putBoolean(key, true);
        editor.apply();
    }

    /**
     * Deleting first leaves exactly one income row, so with no expenses the net equals the given
     * value.
     */
    private static void setNetIncome(int net) {
        sql("DELETE FROM incomes");
        sql("INSERT INTO incomes (value) VALUES (?)", net);
    }
}
