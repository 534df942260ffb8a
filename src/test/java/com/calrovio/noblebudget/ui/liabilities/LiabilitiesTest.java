/*
 * Robolectric test that runs the shared add, edit and remove flow for a liability, reached from
 * the net worth tab rather than the dashboard. Unlike the other record types, a liability carries
 * a date plus an initial and a current value. The list and the totals follow the current value.
 */
package com.calrovio.noblebudget.ui.liabilities;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;

import com.calrovio.noblebudget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiabilitiesTest {

    @Test
    public void addEditAndRemoveALiabilityFromTheNetWorthTab() {
        // date(400) is computed once so the stored row, the reloaded date field and the expected
        // strings all use the same text.
        String date = date(400);
        addEditRemove(fromTab(R.id.navigation_home, R.id.button4, LiabilitiesActivity.class), LiabilityNewActivity.class,
                "SELECT _id, name, date, initial_value, current_value, currency, type FROM liabilities",
                new int[] {R.id.button2, R.id.button11, R.id.button13, R.id.button12},
                new int[] {R.id.textView42, R.id.textView21, R.id.textView22, R.id.textView39, R.id.imageView6},
                R.id.recycler_view2, new int[] {R.id.textView20, R.id.textView31, R.id.textView18, R.id.textView28},
                form -> {
                    assertEquals(date(0), texts(form, R.id.textInputEditDate3));
                    pickDate(form, R.id.textInputEditDate3, 400);
                    type(form, R.id.textInput6, "Flat");
                    type(form, R.id.textInput7, "5000");
                    // textInput7 takes the initial value and textInput5 the current value,
                    // matching the 5000|3000 order in the row.
                    type(form, R.id.textInput5, "3000");
                    assertEquals("Mortgage", choose(form, R.id.liability_list2, 0));
                    // The list item and the totals show 3,000, the current value, not the initial
                    // 5000.
                    return "1|Flat|" + date + "|5000|3000|US Dollar|Mortgage";
                }, "Flat | Mortgage | 3,000 | USD", "1 | 3,000",
                form -> {
                    assertEquals("Flat | " + date + " | 5000 | 3000 | Mortgage",
                            texts(form, R.id.textInput6, R.id.textInputEditDate3, R.id.textInput7, R.id.textInput5, R.id.liability_list2));
                    // Changing only the current value to 2500 keeps the initial 5000 in the row
                    // and moves the totals to 2,500.
                    type(form, R.id.textInput5, "2500");
                    return "1|Flat|" + date + "|5000|2500|US Dollar|Mortgage";
                }, "2,500 | 1 | 2,500");
    }
}
