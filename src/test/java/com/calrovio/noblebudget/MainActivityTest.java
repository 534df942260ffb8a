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
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_budget, R.id.navigation_notifications, R.id.navigation_home};
        Class<?>[] fragments = {DataFragment.class, BudgetFragment.class, ProfileFragment.class, NetWorthFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(activity).getClass());
        }
    }

    private static Object shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
