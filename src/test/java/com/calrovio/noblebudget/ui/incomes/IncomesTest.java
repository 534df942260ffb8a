/*
 * Robolectric test that runs the shared add, edit and remove flow for an income, reached from the
 * dashboard's incomes button and using the IC-suffixed ids of the income screens. The fill lambda
 * saves "Job" at 2500 and returns the expected incomes row. The edit lambda checks that the form
 * reloads the name, value and type, raises the value to 2700 and returns the updated row.
 */
package com.calrovio.noblebudget.ui.incomes;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;

import com.calrovio.noblebudget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomesTest {

    @Test
    public void addEditAndRemoveAnIncomeFromTheDashboard() {
        addEditRemove(fromTab(R.id.navigation_dashboard, R.id.button16, IncomesActivity.class), IncomeNewActivity.class,
                "SELECT _id, name, value, currency, type FROM incomes",
                new int[] {R.id.floatingActionButton2, R.id.button11IC, R.id.button13IC, R.id.button12IC},
                new int[] {R.id.textView42IC, R.id.textView21IC, R.id.textView22IC, R.id.textView39IC, R.id.imageView6IC},
                R.id.recycler_view3, new int[] {R.id.textView20IC, R.id.textView31IC, R.id.textView18IC, R.id.textView28IC},
                form -> {
                    type(form, R.id.textInput6IC, "Job");
                    type(form, R.id.textInput7IC, "2500");
                    // Position 0 in the income type list is Salary.
                    assertEquals("Salary", choose(form, R.id.liability_list2IC, 0));
                    // The fields follow the SELECT order: _id, name, value, currency by name, then
                    // type.
                    return "1|Job|2500|US Dollar|Salary";
                }, "Job | Salary | 2,500 | USD", "1 | 2,500",
                form -> {
                    // The form reloads the raw 2500, while the list shows the grouped 2,500.
                    assertEquals("Job | 2500 | Salary", texts(form, R.id.textInput6IC, R.id.textInput7IC, R.id.liability_list2IC));
                    type(form, R.id.textInput7IC, "2700");
                    return "1|Job|2700|US Dollar|Salary";
                }, "2,700 | 1 | 2,700");
    }
}
