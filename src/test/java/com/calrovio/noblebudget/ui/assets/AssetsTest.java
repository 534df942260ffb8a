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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    private static final String ROW = "SELECT _id, name, date, value, currency, type, value_grow_enabled, value_grow, negative_grow_enabled, current_value FROM assets";

    @Test
    public void addEditAndRemoveAnAssetFromTheDashboard() {
        ActivityController<AssetsActivity> list = fromTab(R.id.navigation_dashboard, R.id.button6, AssetsActivity.class);
        AssetsActivity a = list.get();
        assertEquals("0 | 0 | US Dollar, USD, $", texts(a, R.id.textView44, R.id.textView23, R.id.textView24));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView29).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageView11).getVisibility());

        AssetNewActivity form = open(a.findViewById(R.id.button), a, AssetNewActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.button8).getVisibility());
        assertEquals(date(0), texts(form, R.id.textInputEditDate2));
        String date = pickDate(form, R.id.textInputEditDate2, 730);
        type(form, R.id.textInput3, "House");
        type(form, R.id.textInput4, "1000");
        assertEquals("Real estate", choose(form, R.id.asset_list, 0));
        form.findViewById(R.id.switch1).performClick();
        type(form, R.id.textInput, "10");
        assertEquals("1210 | USD", texts(form, R.id.textView34, R.id.textView35));
        form.findViewById(R.id.button5).performClick();
        assertTrue(form.isFinishing());
        assertEquals("1|House|" + date + "|1000|US Dollar|Real estate|Yes|10|No|1210", rows(ROW));

        list.pause().resume();
        View card = card(a, R.id.recycler_view1, 0);
        assertEquals("House | Real estate | 1,210 | USD", texts(card, R.id.textView19, R.id.textView27, R.id.textView6, R.id.textView26));
        assertEquals("1 | 1,210", texts(a, R.id.textView44, R.id.textView23));
        assertEquals(View.GONE, a.findViewById(R.id.textView29).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView11).getVisibility());

        form = open(card.findViewById(R.id.button9), a, AssetNewActivity.class);
        assertEquals("House | 1000 | Real estate | " + date + " | 10.0 | 1210",
                texts(form, R.id.textInput3, R.id.textInput4, R.id.asset_list, R.id.textInputEditDate2, R.id.textInput, R.id.textView34));
        assertTrue(((CompoundButton) form.findViewById(R.id.switch1)).isChecked());
        type(form, R.id.textInput4, "2000");
        form.findViewById(R.id.button5).performClick();
        assertEquals("1|House|" + date + "|2000|US Dollar|Real estate|Yes|10|No|2420", rows(ROW));
        list.pause().resume();
        assertEquals("2,420 | 1 | 2,420", texts(card(a, R.id.recycler_view1, 0), R.id.textView6) + " | " + texts(a, R.id.textView44, R.id.textView23));

        form = open(card(a, R.id.recycler_view1, 0).findViewById(R.id.button9), a, AssetNewActivity.class);
        form.findViewById(R.id.button8).performClick();
        confirm();
        assertTrue(form.isFinishing());
        assertEquals("", rows(ROW));
        list.pause().resume();
        assertEquals("0 | 0", texts(a, R.id.textView44, R.id.textView23));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView29).getVisibility());
    }

    @Test
    public void growthEstimateFollowsRateNegativeSwitchAndDate() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AssetNewActivity form = Robolectric.buildActivity(AssetNewActivity.class).setup().get();
        type(form, R.id.textInputEditDate2, date(730));
        type(form, R.id.textInput4, "1000");
        form.findViewById(R.id.switch1).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.textView34).getVisibility());
        type(form, R.id.textInput, "10");
        assertEquals("1210", texts(form, R.id.textView34));
        form.findViewById(R.id.switch2).performClick();
        assertEquals("810", texts(form, R.id.textView34));
        type(form, R.id.textInput, "");
        assertEquals("1000", texts(form, R.id.textView34));
        form.findViewById(R.id.switch2).performClick();
        type(form, R.id.textInput, "10");
        type(form, R.id.textInputEditDate2, "not a date");
        type(form, R.id.textInput, "20");
        assertEquals("1210", texts(form, R.id.textView34));
    }
}
