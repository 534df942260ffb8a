package com.calrovio.noblebudget.ui.incomes;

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
public class IncomesTest {

    private static final String ROW = "SELECT _id, name, value, currency, type FROM incomes";

    @Test
    public void addEditAndRemoveAnIncomeFromTheDashboard() {
        ActivityController<IncomesActivity> list = fromTab(R.id.navigation_dashboard, R.id.button16, IncomesActivity.class);
        IncomesActivity a = list.get();
        assertEquals("0 | 0 | US Dollar, USD, $", texts(a, R.id.textView42IC, R.id.textView21IC, R.id.textView22IC));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView39IC).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageView6IC).getVisibility());

        IncomeNewActivity form = open(a.findViewById(R.id.floatingActionButton2), a, IncomeNewActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.button12IC).getVisibility());
        type(form, R.id.textInput6IC, "Job");
        type(form, R.id.textInput7IC, "2500");
        assertEquals("Salary", choose(form, R.id.liability_list2IC, 0));
        form.findViewById(R.id.button13IC).performClick();
        assertTrue(form.isFinishing());
        assertEquals("1|Job|2500|US Dollar|Salary", rows(ROW));

        list.pause().resume();
        View card = card(a, R.id.recycler_view3, 0);
        assertEquals("Job | Salary | 2,500 | USD", texts(card, R.id.textView20IC, R.id.textView31IC, R.id.textView18IC, R.id.textView28IC));
        assertEquals("1 | 2,500", texts(a, R.id.textView42IC, R.id.textView21IC));
        assertEquals(View.GONE, a.findViewById(R.id.textView39IC).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView6IC).getVisibility());

        form = open(card.findViewById(R.id.button11IC), a, IncomeNewActivity.class);
        assertEquals("Job | 2500 | Salary", texts(form, R.id.textInput6IC, R.id.textInput7IC, R.id.liability_list2IC));
        type(form, R.id.textInput7IC, "2700");
        form.findViewById(R.id.button13IC).performClick();
        assertEquals("1|Job|2700|US Dollar|Salary", rows(ROW));
        list.pause().resume();
        card = card(a, R.id.recycler_view3, 0);
        assertEquals("2,700 | 1 | 2,700", texts(card, R.id.textView18IC) + " | " + texts(a, R.id.textView42IC, R.id.textView21IC));

        form = open(card.findViewById(R.id.button11IC), a, IncomeNewActivity.class);
        form.findViewById(R.id.button12IC).performClick();
        confirm();
        assertTrue(form.isFinishing());
        assertEquals("", rows(ROW));
        list.pause().resume();
        assertEquals("0 | 0", texts(a, R.id.textView42IC, R.id.textView21IC));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView39IC).getVisibility());
    }
}
