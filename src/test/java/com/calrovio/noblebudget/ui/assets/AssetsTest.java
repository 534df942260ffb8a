/*
 * Robolectric tests for the asset screens. One test runs a full add, edit and remove of an asset
 * through the shared addEditRemove flow, starting from the dashboard. The other works the
 * new-asset form on its own to pin down its growth estimate. The fill and edit lambdas type into
 * the form and return the expected assets row joined with '|', so the stored current_value is
 * checked against the figure the form shows.
 */
package com.calrovio.noblebudget.ui.assets;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    @Test
    public void addEditAndRemoveAnAssetFromTheDashboard() {
        // Worked number: 730 days at 10% a year grows twice, so 1000 becomes 1000 × 1.1 × 1.1 =
        // 1210. The form, the stored row and the list all show 1210.
        String date = date(730);
        addEditRemove(fromTab(R.id.navigation_dashboard, R.id.button6, AssetsActivity.class), AssetNewActivity.class,
                "SELECT _id, name, date, value, currency, type, value_grow_enabled, value_grow, negative_grow_enabled, current_value FROM assets",
                new int[] {R.id.button, R.id.button9, R.id.button5, R.id.button8},
                new int[] {R.id.textView44, R.id.textView23, R.id.textView24, R.id.textView29, R.id.imageView11},
                R.id.recycler_view1, new int[] {R.id.textView19, R.id.textView27, R.id.textView6, R.id.textView26},
                form -> {
                    // The date field starts at date(0). pickDate moves it by the same offset given
                    // to date, so the stored date equals that string.
                    assertEquals(date(0), texts(form, R.id.textInputEditDate2));
                    pickDate(form, R.id.textInputEditDate2, 730);
                    type(form, R.id.textInput3, "House");
                    type(form, R.id.textInput4, "1000");
                    assertEquals("Real estate", choose(form, R.id.asset_list, 0));
                    // switch1 turns growth on, and the estimate in textView34 then appears beside
                    // the currency code.
                    form.findViewById(R.id.switch1).performClick();
                    type(form, R.id.textInput, "10");
                    assertEquals("1210 | USD", texts(form, R.id.textView34, R.id.textView35));
                    // The row keeps the currency by name, "US Dollar", while lists show the code.
                    // value_grow_enabled is stored as "Yes", and current_value holds the estimate.
                    return "1|House|" + date + "|1000|US Dollar|Real estate|Yes|10|No|1210";
                }, "House | Real estate | 1,210 | USD", "1 | 1,210",
                form -> {
                    // The rate comes back as "10.0", so the form reloads it as a decimal number
                    // rather than as the typed text.
                    assertEquals("House | 1000 | Real estate | " + date + " | 10.0 | 1210",
                            texts(form, R.id.textInput3, R.id.textInput4, R.id.asset_list, R.id.textInputEditDate2, R.id.textInput, R.id.textView34));
                    assertTrue(((CompoundButton) form.findViewById(R.id.switch1)).isChecked());
                    type(form, R.id.textInput4, "2000");
                    // Changing only the value re-runs the estimate: 2000 × 1.21 = 2420.
                    return "1|House|" + date + "|2000|US Dollar|Real estate|Yes|10|No|2420";
                }, "2,420 | 1 | 2,420");
    }

    @Test
    public void growthEstimateFollowsRateNegativeSwitchAndDate() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AssetNewActivity form = Robolectric.buildActivity(AssetNewActivity.class).setup().get();
        type(form, R.id.textInputEditDate2, date(730));
        type(form, R.id.textInput4, "1000");
        // The estimate view must be visible once switch1 is clicked, before any rate is typed.
        form.findViewById(R.id.switch1).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.textView34).getVisibility());
        type(form, R.id.textInput, "10");
        assertEquals("1210", texts(form, R.id.textView34));
        // switch2 makes growth negative: 1000 × 0.9 × 0.9 = 810.
        form.findViewById(R.id.switch2).performClick();
        assertEquals("810", texts(form, R.id.textView34));
        // An empty rate, or a lone ".", gives no growth, so the estimate falls back to the plain
        // value of 1000.
        type(form, R.id.textInput, "");
        assertEquals("1000", texts(form, R.id.textView34));
        type(form, R.id.textInput, ".");
        assertEquals("1000", texts(form, R.id.textView34));
        form.findViewById(R.id.switch2).performClick();
        type(form, R.id.textInput, "10");
        // With an unreadable date, a new rate of 20 leaves the last estimate of 1210 in place
        // instead of showing 1000 × 1.2 × 1.2 = 1440.
        type(form, R.id.textInputEditDate2, "not a date");
        type(form, R.id.textInput, "20");
        assertEquals("1210", texts(form, R.id.textView34));
    }
}
