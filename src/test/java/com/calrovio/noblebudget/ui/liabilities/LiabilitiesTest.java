package com.calrovio.noblebudget.ui.liabilities;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calrovio.noblebudget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiabilitiesTest {

    private static final String ROW = "SELECT _id, name, date, initial_value, current_value, currency, type FROM liabilities";

    @Test
    public void addEditAndRemoveALiabilityFromTheNetWorthTab() {
        ActivityController<LiabilitiesActivity> list = fromTab(R.id.navigation_home, R.id.button4, LiabilitiesActivity.class);
        LiabilitiesActivity a = list.get();
        assertEquals("0 | 0 | US Dollar, USD, $", texts(a, R.id.textView42, R.id.textView21, R.id.textView22));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView39).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageView6).getVisibility());

        LiabilityNewActivity form = open(a.findViewById(R.id.button2), a, LiabilityNewActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.button12).getVisibility());
        assertEquals(date(0), texts(form, R.id.textInputEditDate3));
        String date = pickDate(form, R.id.textInputEditDate3, 400);
        type(form, R.id.textInput6, "Flat");
        type(form, R.id.textInput7, "5000");
        type(form, R.id.textInput5, "3000");
        assertEquals("Mortgage", choose(form, R.id.liability_list2, 0));
        form.findViewById(R.id.button13).performClick();
        assertTrue(form.isFinishing());
        assertEquals("1|Flat|" + date + "|5000|3000|US Dollar|Mortgage", rows(ROW));

        list.pause().resume();
        View card = card(a, R.id.recycler_view2, 0);
        assertEquals("Flat | Mortgage | 3,000 | USD", texts(card, R.id.textView20, R.id.textView31, R.id.textView18, R.id.textView28));
        assertEquals("1 | 3,000", texts(a, R.id.textView42, R.id.textView21));
        assertEquals(View.GONE, a.findViewById(R.id.textView39).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView6).getVisibility());

        form = open(card.findViewById(R.id.button11), a, LiabilityNewActivity.class);
        assertEquals("Flat | " + date + " | 5000 | 3000 | Mortgage",
                texts(form, R.id.textInput6, R.id.textInputEditDate3, R.id.textInput7, R.id.textInput5, R.id.liability_list2));
        type(form, R.id.textInput5, "2500");
        form.findViewById(R.id.button13).performClick();
        assertEquals("1|Flat|" + date + "|5000|2500|US Dollar|Mortgage", rows(ROW));
        list.pause().resume();
        card = card(a, R.id.recycler_view2, 0);
        assertEquals("2,500 | 1 | 2,500", texts(card, R.id.textView18) + " | " + texts(a, R.id.textView42, R.id.textView21));

        form = open(card.findViewById(R.id.button11), a, LiabilityNewActivity.class);
        form.findViewById(R.id.button12).performClick();
        confirm();
        assertTrue(form.isFinishing());
        assertEquals("", rows(ROW));
        list.pause().resume();
        assertEquals("0 | 0", texts(a, R.id.textView42, R.id.textView21));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView39).getVisibility());
    }
}
