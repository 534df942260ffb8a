package com.calrovio.noblebudget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calrovio.noblebudget.ui.budget.BudgetFragment;
import com.calrovio.noblebudget.ui.dashboard.DataFragment;
import com.calrovio.noblebudget.ui.net_worth.NetWorthFragment;
import com.calrovio.noblebudget.ui.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnNetWorthAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof NetWorthFragment);
        assertEquals("USD", GLOBAL.APP_CURRENCY_CODE);

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DataFragment);
        nav.setSelectedItemId(R.id.navigation_budget);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof BudgetFragment);
        nav.setSelectedItemId(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ProfileFragment);
        nav.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof NetWorthFragment);
    }

    private static Object shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
