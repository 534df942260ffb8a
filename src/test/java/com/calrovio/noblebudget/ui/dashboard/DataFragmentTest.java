package com.calrovio.noblebudget.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.budget.BudgetFragment;
import com.calrovio.noblebudget.ui.expenses.ExpensesActivity;
import com.calrovio.noblebudget.ui.incomes.IncomesActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;
import com.calrovio.noblebudget.ui.net_worth.NetWorthFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = main.get();

    @Test
    public void chipsFollowRecordsMadeOnScreensAndButtonsLeadToScreensAndTabs() throws Exception {
        tab(R.id.navigation_dashboard);
        assertEquals("0000", chips());

        activity.findViewById(R.id.button6).performClick();
        Activity assets = follow(activity, AssetsActivity.class);
        assets.findViewById(R.id.button).performClick();
        Activity form = follow(assets, null);
        ((TextView) form.findViewById(R.id.textInput3)).setText("Car");
        ((TextView) form.findViewById(R.id.textInput4)).setText("5000");
        ((TextView) form.findViewById(R.id.asset_list)).setText("Vehicle");
        form.findViewById(R.id.button5).performClick();
        assertTrue(form.isFinishing());
        main.pause().resume();
        assertEquals("1000", chips());

        activity.findViewById(R.id.button7).performClick();
        follow(activity, LiabilitiesActivity.class);
        activity.findViewById(R.id.button16).performClick();
        follow(activity, IncomesActivity.class);
        activity.findViewById(R.id.button17).performClick();
        follow(activity, ExpensesActivity.class);

        clickThenShown(R.id.button20fd, R.id.navigation_home, NetWorthFragment.class);
        tab(R.id.navigation_dashboard);
        clickThenShown(R.id.button14, R.id.navigation_budget, BudgetFragment.class);
        tab(R.id.navigation_dashboard);
        clickThenShown(R.id.button15, R.id.navigation_budget, BudgetFragment.class);
    }

    @Test
    public void eachStepNeedsEitherRecordOrAllItsTicks() {
        tab(R.id.navigation_dashboard);
        insert("liabilities", "current_value", 10);
        insert("expenses", "value", 10);
        prefs().edit().putBoolean("WBR_KEY1", true).putBoolean("WBR_KEY2", true).putBoolean("MSR_KEY1", true).apply();
        main.pause().resume();
        assertEquals("1100", chips());
        prefs().edit().putBoolean("WBR_KEY3", true).putBoolean("MSR_KEY2", true).apply();
        main.pause().resume();
        assertEquals("1111", chips());
    }

    private String chips() {
        String s = "";
        for (int id : new int[] {R.id.chip4, R.id.chip5, R.id.chip6, R.id.chip7}) {
            s += ((Chip) activity.findViewById(id)).isChecked() ? "1" : "0";
        }
        return s;
    }

    private void tab(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickThenShown(int button, int item, Class<?> fragment) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(fragment.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, Class<?> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (expected != null) assertEquals(expected, type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
    }

    private void insert(String table, String column, int value) {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(activity);
        ContentValues values = new ContentValues();
        values.put(column, value);
        helper.getWritableDatabase().insert(table, null, values);
        helper.close();
    }
}
