package com.calrovio.noblebudget.ui.expenses;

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
public class ExpensesTest {

    private static final String ROW = "SELECT _id, name, value, currency, type FROM expenses";

    @Test
    public void addEditAndRemoveAnExpenseFromTheDashboard() {
        ActivityController<ExpensesActivity> list = fromTab(R.id.navigation_dashboard, R.id.button17, ExpensesActivity.class);
        ExpensesActivity a = list.get();
        assertEquals("0 | 0 | US Dollar, USD, $", texts(a, R.id.textView42EX, R.id.textView21EX, R.id.textView22EX));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView39EX).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageView6EX).getVisibility());

        ExpenseNewActivity form = open(a.findViewById(R.id.floatingActionButton), a, ExpenseNewActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.button12EX).getVisibility());
        type(form, R.id.textInput6EX, "Rent");
        type(form, R.id.textInput7EX, "1200");
        assertEquals("Housing", choose(form, R.id.liability_list2EX, 0));
        form.findViewById(R.id.button13EX).performClick();
        assertTrue(form.isFinishing());
        assertEquals("1|Rent|1200|US Dollar|Housing", rows(ROW));

        list.pause().resume();
        View card = card(a, R.id.recycler_view4, 0);
        assertEquals("Rent | Housing | 1,200 | USD", texts(card, R.id.textView20EX, R.id.textView31EX, R.id.textView18EX, R.id.textView28EX));
        assertEquals("1 | 1,200", texts(a, R.id.textView42EX, R.id.textView21EX));
        assertEquals(View.GONE, a.findViewById(R.id.textView39EX).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView6EX).getVisibility());

        form = open(card.findViewById(R.id.button11EX), a, ExpenseNewActivity.class);
        assertEquals("Rent | 1200 | Housing", texts(form, R.id.textInput6EX, R.id.textInput7EX, R.id.liability_list2EX));
        type(form, R.id.textInput7EX, "1250");
        form.findViewById(R.id.button13EX).performClick();
        assertEquals("1|Rent|1250|US Dollar|Housing", rows(ROW));
        list.pause().resume();
        card = card(a, R.id.recycler_view4, 0);
        assertEquals("1,250 | 1 | 1,250", texts(card, R.id.textView18EX) + " | " + texts(a, R.id.textView42EX, R.id.textView21EX));

        form = open(card.findViewById(R.id.button11EX), a, ExpenseNewActivity.class);
        form.findViewById(R.id.button12EX).performClick();
        confirm();
        assertTrue(form.isFinishing());
        assertEquals("", rows(ROW));
        list.pause().resume();
        assertEquals("0 | 0", texts(a, R.id.textView42EX, R.id.textView21EX));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView39EX).getVisibility());
    }
}
