package com.calrovio.noblebudget.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void versionProStatusHouseholdAndBigMacPriceAreShownAndStored() {
        tab(R.id.navigation_notifications);
        assertEquals("1.2.0", text(R.id.textView17));
        assertEquals("Standard version Buy Pro", text(R.id.textView40) + " " + text(R.id.button10));
        activity.findViewById(R.id.button10).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Error Service connection is disconnected.", ShadowToast.getTextOfLatestToast());
        assertFalse(GLOBAL.getPurchaseValueFromPref());

        ((Slider) activity.findViewById(R.id.slider1)).setValue(3);
        ((Slider) activity.findViewById(R.id.slider)).setValue(2);
        assertEquals("3 2", text(R.id.textView59) + " " + text(R.id.textView61));
        assertEquals(3, prefs().getInt(GLOBAL.ADULTS_NO_KEY, 0));
        assertEquals(2, prefs().getInt(GLOBAL.CHILDREN_NO_KEY, 0));

        assertEquals("5.65", text(R.id.textInput4hcc));
        activity.findViewById(R.id.radio_button_2).performClick();
        assertFalse(prefs().getBoolean(GLOBAL.BIGMAC_KEY, true));
        ((TextView) activity.findViewById(R.id.textInput4hcc)).setText("4.5");
        assertEquals(4.5f, prefs().getFloat(GLOBAL.BIGMAC_VALUE_KEY, 0), 0);
        ((TextView) activity.findViewById(R.id.textInput4hcc)).setText("abc");
        assertEquals(0f, prefs().getFloat(GLOBAL.BIGMAC_VALUE_KEY, 1), 0);
        activity.findViewById(R.id.radio_button_1).performClick();
        assertTrue(prefs().getBoolean(GLOBAL.BIGMAC_KEY, false));

        GLOBAL.savePurchaseValueToPref(true);
        tab(R.id.navigation_home);
        tab(R.id.navigation_notifications);
        assertEquals("Pro version Send ideas", text(R.id.textView40) + " " + text(R.id.button10));
        activity.findViewById(R.id.button10).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(GLOBAL.FEEDBACK_URL, browser.getData());
    }

    @Test
    public void currencyChangeIsStoredShownOnEveryTabAndSetsTheBigMacOption() {
        tab(R.id.navigation_notifications);
        ((TextView) activity.findViewById(R.id.textInput4hcc)).setText("300");
        pick("Kenyan Shilling (KES)");
        assertEquals("KES", GLOBAL.APP_CURRENCY_CODE);
        assertFalse(prefs().getBoolean(GLOBAL.BIGMAC_KEY, true));
        assertEquals(View.GONE, activity.findViewById(R.id.radio_button_1).getVisibility());
        assertEquals("300.0", text(R.id.textInput4hcc));

        pick("Euro (EUR)");
        assertEquals("Euro", prefs().getString(GLOBAL.APP_CURRENCY_KEY, null));
        assertEquals("Euro EUR € EUR", text(R.id.textView49) + " " + text(R.id.textView50) + " " + text(R.id.textView51)
                + " " + ((TextInputLayout) activity.findViewById(R.id.textInputLayout4hcc)).getPrefixText());
        assertTrue(prefs().getBoolean(GLOBAL.BIGMAC_KEY, false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.radio_button_1).getVisibility());
        assertEquals("4.27", text(R.id.textInput4hcc));
        tab(R.id.navigation_home);
        assertEquals("Euro, € EUR", text(R.id.textView3) + " " + text(R.id.textView2));
        assertEquals(R.drawable.flag_placeholder,
                shadowOf(((ImageView) activity.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId());
        tab(R.id.navigation_budget);
        assertEquals("EUR", text(R.id.textView64));
    }

    private void pick(String item) {
        activity.findViewById(R.id.button21).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int position = 0;
        while (!item.equals(list.getAdapter().getItem(position))) position++;
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tab(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
