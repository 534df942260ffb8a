/*
 * Tests record limits and required fields on the record screens. limit fills a table to four rows
 * and checks that add still opens the form. It then adds a fifth row and checks the count and
 * total against the cards. Finally it checks that add shows the limit dialog instead, and opens
 * the form again once the purchase flag is set. required saves an empty form and fills one field
 * per round, checking that only the next empty field shows "Required" and that a row is saved only
 * when all fields are filled.
 */
package com.calrovio.noblebudget.ui;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.ui.assets.AssetNewActivity;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.expenses.ExpenseNewActivity;
import com.calrovio.noblebudget.ui.expenses.ExpensesActivity;
import com.calrovio.noblebudget.ui.incomes.IncomeNewActivity;
import com.calrovio.noblebudget.ui.incomes.IncomesActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilityNewActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecordRulesTest {

    @Test
    public void eachKindAddsUpToFiveFreeThenShowsTheLimitUnlessPro() {
        // Starting MainActivity gives GLOBAL its context and currency before the record screens
        // query through it.
        Robolectric.buildActivity(MainActivity.class).setup();
        // ?1 is the row number. Even rows get growth "Yes" and odd rows "No". Following
        // getAssetsSum's rule, rows 1 to 5 sum to 100 + 2000 + 300 + 4000 + 500 = 6900.
        limit(AssetsActivity.class, AssetNewActivity.class, R.id.button, R.string.purchase_limits_assets,
                "INSERT INTO assets (name, value, value_grow_enabled, current_value) VALUES ('a', ?1 * 100, CASE ?1 % 2 WHEN 0 THEN 'Yes' ELSE 'No' END, ?1 * 1000)",
                R.id.recycler_view1, R.id.textView6, R.id.textView44, R.id.textView23);
        // initial_value and current_value differ on every row, so the card-based sum shows which
        // column the screen uses.
        limit(LiabilitiesActivity.class, LiabilityNewActivity.class, R.id.button2, R.string.purchase_limits_liabilities,
                "INSERT INTO liabilities (name, initial_value, current_value) VALUES ('l', ?1 * 7, ?1 * 100)",
                R.id.recycler_view2, R.id.textView18, R.id.textView42, R.id.textView21);
        limit(IncomesActivity.class, IncomeNewActivity.class, R.id.floatingActionButton2, R.string.purchase_limits_incomes,
                "INSERT INTO incomes (name, value) VALUES ('i', ?1 * 300)",
                R.id.recycler_view3, R.id.textView18IC, R.id.textView42IC, R.id.textView21IC);
        limit(ExpensesActivity.class, ExpenseNewActivity.class, R.id.floatingActionButton, R.string.purchase_limits_expenses,
                "INSERT INTO expenses (name, value) VALUES ('e', ?1 * 400)",
                R.id.recycler_view4, R.id.textView18EX, R.id.textView42EX, R.id.textView21EX);
    }

    @Test
    public void theFirstEmptyRequiredFieldInTheCodesOrderStopsTheSave() {
        Robolectric.buildActivity(MainActivity.class).setup();
        required(LiabilityNewActivity.class, R.id.button13, "liabilities", R.id.textInputLayout6, R.id.textInput6,
                R.id.textInputLayout7, R.id.textInput7, R.id.textInputLayout10, R.id.textInput5, R.id.spinner2, R.id.liability_list2);
        required(AssetNewActivity.class, R.id.button5, "assets", R.id.textInputLayout1, R.id.textInput3,
                R.id.textInputLayout4, R.id.textInput4, R.id.spinner, R.id.asset_list);
    }

    private static void limit(Class<? extends Activity> screen, Class<? extends Activity> form, int add, int limitText,
                              String insert, int list, int cardValue, int count, int total) {
        // Four rows is one below the limit of five, so add must still open the form.
        for (int i = 1; i <= 4; i++) sql(insert, i);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity a = controller.get();
        a.findViewById(add).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later null check sees only
        // starts made after this point.
        assertEquals(form.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        sql(insert, 5);
        // Pausing and resuming brings the screen back so it shows the fifth row and the new
        // totals.
        controller.pause().resume();
        int sum = 0;
        // Grouping commas are removed before parsing, so the total is checked against what the
        // cards show rather than against SQL.
        for (int p = 0; p < 5; p++) sum += Integer.parseInt(texts(card(a, list, p), cardValue).replace(",", ""));
        assertEquals("5 | " + GLOBAL.formatCurrencyText(sum), texts(a, count, total));

        a.findViewById(add).performClick();
        // Lets the dialog posted by the click show before it is read.
        idle();
        // At five rows, add must not start the form.
        assertNull(shadowOf(a).getNextStartedActivity());
        AlertDialog dialog = dialog();
        assertEquals(a.getString(R.string.purchase_limits_title), texts(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        // The message is the general description, a newline, the text for this kind of record, and
        // the limit 5.
        assertEquals(a.getString(R.string.purchase_limits_description) + "\n" + a.getString(limitText) + " 5",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());

        // With the purchase flag set, the limit no longer applies. The flag is cleared afterwards
        // so the next kind starts unflagged.
        GLOBAL.savePurchaseValueToPref(true);
        a.findViewById(add).performClick();
        assertEquals(form.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        GLOBAL.savePurchaseValueToPref(false);
    }

    /** Fills the fields one at a time in the order given, saving before each. */
    private static void required(Class<? extends Activity> screen, int save, String table, int... layoutThenField) {
        Activity form = Robolectric.buildActivity(screen).setup().get();
        // Arguments pair each layout with its field, so n is the number of required fields; both
        // calls pass four pairs.
        int n = layoutThenField.length / 2;
        // Runs n + 1 rounds. Round i saves with the first i fields filled, so round n is the save
        // that succeeds.
        for (int i = 0; i <= n; i++) {
            form.findViewById(save).performClick();
            for (int j = 0; j < n; j++) {
                CharSequence error = ((TextInputLayout) form.findViewById(layoutThenField[2 * j])).getError();
                // Only field i, the first one still empty, may carry "Required". Earlier fields
                // must have cleared their error and later ones must never have been set, which
                // shows the save stops at the first empty field.
                assertEquals(table + " field " + j + " after " + i, j == i ? "Required" : null, error == null ? null : error.toString());
            }
            assertEquals(i == n, form.isFinishing());
            // The table must start empty; a row appears only in the last round.
            assertEquals(i == n ? "1" : "0", rows("SELECT COUNT(*) FROM " + table));
            // "7" suits both text and number fields; for a dropdown, type sets it without
            // filtering.
            if (i < n) type(form, layoutThenField[2 * i + 1], "7");
        }
    }
}
