/*
 * Robolectric tests for the profile tab: version and Pro status, the household sliders, the Big
 * Mac price choice and the app currency. Each control is expected to write its preference as soon
 * as it changes, and the tests read those values back through prefs() and GLOBAL. Because the
 * currency is shared app state, a currency change is also checked on the home and budget tabs.
 * pick opens the currency dialog and clicks an entry by its label.
 */
package com.calrovio.noblebudget.ui.profile;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * A new instance per test gives each test a fresh MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void versionProStatusHouseholdAndBigMacPriceAreShownAndStored() {
        tab(activity, R.id.navigation_notifications);
        assertEquals("1.2.0", texts(activity, R.id.textView17));
        assertEquals("Standard version | Buy Pro", texts(activity, R.id.textView40, R.id.button10));
        // Without a billing service, the Buy Pro click ends in the client's disconnected-error
        // toast and the Pro flag stays false.
        activity.findViewById(R.id.button10).performClick();
        // idle lets posted work run before the toast is read.
        idle();
        assertEquals(" Error Service connection is disconnected.", ShadowToast.getTextOfLatestToast());
        assertFalse(GLOBAL.getPurchaseValueFromPref());

        ((Slider) activity.findViewById(R.id.slider1)).setValue(3);
        ((Slider) activity.findViewById(R.id.slider)).setValue(2);
        // slider1 holds adults and slider holds children; each value is shown and stored at once.
        assertEquals("3 | 2", texts(activity, R.id.textView59, R.id.textView61));
        assertEquals(3, prefs().getInt(GLOBAL.ADULTS_NO_KEY, 0));
        assertEquals(2, prefs().getInt(GLOBAL.CHILDREN_NO_KEY, 0));

        // With automatic pricing, the field shows the listed USD price.
        assertEquals("5.65", texts(activity, R.id.textInput4hcc));
        // radio_button_2 switches to a manual price, stored as BIGMAC_KEY false.
        activity.findViewById(R.id.radio_button_2).performClick();
        assertFalse(prefs().getBoolean(GLOBAL.BIGMAC_KEY, true));
        type(activity, R.id.textInput4hcc, "4.5");
        assertEquals(4.5f, prefs().getFloat(GLOBAL.BIGMAC_VALUE_KEY, 0), 0);
        // Text that does not parse stores 0. Reading with a default of 1 proves the key really was
        // written.
        type(activity, R.id.textInput4hcc, "abc");
        assertEquals(0f, prefs().getFloat(GLOBAL.BIGMAC_VALUE_KEY, 1), 0);
        activity.findViewById(R.id.radio_button_1).performClick();
        assertTrue(prefs().getBoolean(GLOBAL.BIGMAC_KEY, false));

        // Setting the flag alone is not enough: leaving and reopening the tab rebuilds its view so
        // the Pro text appears.
        GLOBAL.savePurchaseValueToPref(true);
        tab(activity, R.id.navigation_home);
        tab(activity, R.id.navigation_notifications);
        assertEquals("Pro version | Send ideas", texts(activity, R.id.textView40, R.id.button10));
        // In the Pro version the same button opens FEEDBACK_URL through an ACTION_VIEW intent
        // instead of starting a purchase.
        activity.findViewById(R.id.button10).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(GLOBAL.FEEDBACK_URL, browser.getData());
    }

    @Test
    public void currencyChangeIsStoredShownOnEveryTabAndSetsTheBigMacOption() {
        tab(activity, R.id.navigation_notifications);
        // A manual price of 300 is stored before switching back to automatic, so it can reappear
        // below.
        activity.findViewById(R.id.radio_button_2).performClick();
        type(activity, R.id.textInput4hcc, "300");
        activity.findViewById(R.id.radio_button_1).performClick();
        // For KES the automatic option is turned off and hidden, and the field falls back to the
        // stored manual 300, shown as a float.
        pick("Kenyan Shilling (KES)");
        assertEquals("KES", GLOBAL.APP_CURRENCY_CODE);
        assertFalse(prefs().getBoolean(GLOBAL.BIGMAC_KEY, true));
        assertEquals(View.GONE, activity.findViewById(R.id.radio_button_1).getVisibility());
        assertEquals("300.0", texts(activity, R.id.textInput4hcc));

        // The currency is stored by its name. The screen shows its name, code and symbol, and uses
        // the code as the price prefix.
        pick("Euro (EUR)");
        assertEquals("Euro", prefs().getString(GLOBAL.APP_CURRENCY_KEY, null));
        assertEquals("Euro | EUR | € | EUR", texts(activity, R.id.textView49, R.id.textView50, R.id.textView51)
                + " | " + ((TextInputLayout) activity.findViewById(R.id.textInputLayout4hcc)).getPrefixText());
        // Euro turns automatic pricing back on, and the field shows its listed price of 4.27.
        assertTrue(prefs().getBoolean(GLOBAL.BIGMAC_KEY, false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.radio_button_1).getVisibility());
        assertEquals("4.27", texts(activity, R.id.textInput4hcc));
        // The home and budget tabs pick up the new currency without a restart.
        tab(activity, R.id.navigation_home);
        assertEquals("Euro, € | EUR", texts(activity, R.id.textView3, R.id.textView2));
        assertEquals(R.drawable.flag_placeholder,
                shadowOf(((ImageView) activity.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId());
        tab(activity, R.id.navigation_budget);
        assertEquals("EUR", texts(activity, R.id.textView64));
    }

    /**
     * Opens the chooser with button21 and idles so the dialog is shown. It then scans the adapter
     * for the entry equal to item and clicks that position; the second idle lets the choice take
     * effect.
     */
    private void pick(String item) {
        activity.findViewById(R.id.button21).performClick();
        idle();
        ListView list = dialog().getListView();
        int position = 0;
        while (!item.equals(list.getAdapter().getItem(position))) position++;
        shadowOf(list).performItemClick(position);
        idle();
    }
}
