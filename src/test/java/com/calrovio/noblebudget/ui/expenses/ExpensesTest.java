/*
 * Robolectric test that adds, edits and removes an expense through the shared addEditRemove flow,
 * starting from the dashboard's expenses button. The first lambda fills the new-expense form and
 * returns the expected expenses row. The second checks the reloaded form, changes the value and
 * returns the row after the edit. The plain strings are the list item and the totals expected
 * after each step.
 */
package com.calrovio.noblebudget.ui.expenses;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;

import com.calrovio.noblebudget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpensesTest {

    @Test
    public void addEditAndRemoveAnExpenseFromTheDashboard() {
        addEditRemove(fromTab(R.id.navigation_dashboard, R.id.button17, ExpensesActivity.class), ExpenseNewActivity.class,
                "SELECT _id, name, value, currency, type FROM expenses",
                new int[] {R.id.floatingActionButton, R.id.button11EX, R.id.button13EX, R.id.button12EX},
                new int[] {R.id.textView42EX, R.id.textView21EX, R.id.textView22EX, R.id.textView39EX, R.id.imageView6EX},
                R.id.recycler_view4, new int[] {R.id.textView20EX, R.id.textView31EX, R.id.textView18EX, R.id.textView28EX},
                form -> {
                    type(form, R.id.textInput6EX, "Rent");
                    type(form, R.id.textInput7EX, "1200");
                    // Position 0 of the type list is Housing, which choose hands back for
                    // checking.
                    assertEquals("Housing", choose(form, R.id.liability_list2EX, 0));
                    // The only row in a fresh table gets _id 1. The currency is stored by name,
                    // "US Dollar", though the list shows USD.
                    return "1|Rent|1200|US Dollar|Housing";
                }, "Rent | Housing | 1,200 | USD", "1 | 1,200",
                form -> {
                    assertEquals("Rent | 1200 | Housing", texts(form, R.id.textInput6EX, R.id.textInput7EX, R.id.liability_list2EX));
                    // Only the value changes, so the row keeps _id 1 and the totals move from
                    // 1,200 to 1,250.
                    type(form, R.id.textInput7EX, "1250");
                    return "1|Rent|1250|US Dollar|Housing";
                }, "1,250 | 1 | 1,250");
    }
}
