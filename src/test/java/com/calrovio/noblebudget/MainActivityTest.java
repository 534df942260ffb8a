/*
 * Robolectric test that fully starts MainActivity. It checks the first fragment shown, the loaded
 * currency code, and that each bottom navigation item puts its own fragment in the container.
 */
package com.calrovio.noblebudget;

import static com.calrovio.noblebudget.ui.Screens.shown;
import static com.calrovio.noblebudget.ui.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // No currency is stored in preferences, so loadCurrency used the default name and the code
        // was derived from it.
        assertEquals("USD", GLOBAL.APP_CURRENCY_CODE);

        // The two arrays are parallel. navigation_home comes last, to check that returning from
        // another tab shows NetWorthFragment again.
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_budget, R.id.navigation_notifications, R.id.navigation_home};
        Class<?>[] fragments = {DataFragment.class, BudgetFragment.class, ProfileFragment.class, NetWorthFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tab(activity, tabs[i]);
            assertEquals(fragments[i], shown(activity).getClass());
        }
    }
}
