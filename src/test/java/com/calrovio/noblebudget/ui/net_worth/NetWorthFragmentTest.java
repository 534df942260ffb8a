/*
 * Robolectric tests for the net worth tab, which shows total assets, total liabilities and their
 * difference, plus the app currency and its flag. One test adds records through the tab's own
 * buttons and forms; the other writes rows by SQL. Both rely on main.pause().resume() to make the
 * tab re-read the tables before figures() reads the three totals.
 */
package com.calrovio.noblebudget.ui.net_worth;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.ui.assets.AssetNewActivity;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilityNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetWorthFragmentTest {

    /**
     * JUnit builds a new instance per test, so each test starts its own MainActivity.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = main.get();

    @Test
    public void showsTotalsAndCurrencyAndRefreshesAfterRecordsAddedThroughItsButtons() {
        // With no records, all three totals are 0.
        assertEquals("0 | 0 | 0", figures());
        // US Dollar shows its name and symbol on one label and its code on the others. The flag is
        // identified through the Robolectric shadow by the resource it was created from.
        assertEquals("US Dollar, $ | USD | USD | USD", texts(activity, R.id.textView3, R.id.textView2, R.id.textView10, R.id.textView11));
        assertEquals(R.drawable.flag_placeholder,
                shadowOf(((ImageView) activity.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId());

        Activity assets = open(activity.findViewById(R.id.button3), activity, AssetsActivity.class);
        save(open(assets.findViewById(R.id.button), assets, AssetNewActivity.class), R.id.button5,
                R.id.textInput3, "House", R.id.textInput4, "1200", R.id.asset_list, "Property");
        Activity liabilities = open(activity.findViewById(R.id.button4), activity, LiabilitiesActivity.class);
        // The liability is entered with an initial value of 500 and a current value of 300.
        save(open(liabilities.findViewById(R.id.button2), liabilities, LiabilityNewActivity.class), R.id.button13,
                R.id.textInput6, "Loan", R.id.textInput7, "500", R.id.textInput5, "300", R.id.liability_list2, "Loan");
        main.pause().resume();
        // Liabilities count at their current value: 1,200 − 300 = 900, not 1,200 − 500.
        assertEquals("1,200 | 300 | 900", figures());
    }

    @Test
    public void netWorthGoesNegativeAndGrownAssetsCountAtTheirEstimate() {
        // With growth enabled, the asset counts at its current_value of 1210 rather than its value
        // of 1000.
        sql("INSERT INTO assets (value, value_grow_enabled, current_value) VALUES (?, ?, ?)", 1000, "Yes", 1210);
        sql("INSERT INTO liabilities (initial_value, current_value) VALUES (?, ?)", 3000, 2500);
        main.pause().resume();
        // Net goes below zero and keeps its grouping: 1,210 − 2,500 = −1,290.
        assertEquals("1,210 | 2,500 | -1,290", figures());
    }

    /**
     * The three totals, in order: assets, liabilities, net.
     */
    private String figures() {
        return texts(activity, R.id.textView5, R.id.textView8, R.id.textView);
    }
}
