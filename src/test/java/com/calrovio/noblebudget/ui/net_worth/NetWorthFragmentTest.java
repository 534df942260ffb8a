package com.calrovio.noblebudget.ui.net_worth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetWorthFragmentTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = main.get();

    @Test
    public void showsTotalsAndCurrencyAndRefreshesAfterRecordsAddedThroughItsButtons() throws Exception {
        assertEquals("0 0 0", figures());
        assertEquals("US Dollar, $ USD USD USD", text(R.id.textView3) + " " + text(R.id.textView2)
                + " " + text(R.id.textView10) + " " + text(R.id.textView11));
        assertEquals(R.drawable.flag_placeholder,
                shadowOf(((ImageView) activity.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.button3).performClick();
        Activity assets = follow(activity, AssetsActivity.class);
        assets.findViewById(R.id.button).performClick();
        save(follow(assets, null), R.id.button5, R.id.textInput3, "House", R.id.textInput4, "1200", R.id.asset_list, "Property");
        activity.findViewById(R.id.button4).performClick();
        Activity liabilities = follow(activity, LiabilitiesActivity.class);
        liabilities.findViewById(R.id.button2).performClick();
        save(follow(liabilities, null), R.id.button13, R.id.textInput6, "Loan", R.id.textInput7, "500",
                R.id.textInput5, "300", R.id.liability_list2, "Loan");
        main.pause().resume();
        assertEquals("1,200 300 900", figures());
    }

    @Test
    public void netWorthGoesNegativeAndGrownAssetsCountAtTheirEstimate() {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(activity);
        ContentValues asset = new ContentValues();
        asset.put("value", 1000);
        asset.put("value_grow_enabled", "Yes");
        asset.put("current_value", 1210);
        helper.getWritableDatabase().insert("assets", null, asset);
        ContentValues liability = new ContentValues();
        liability.put("initial_value", 3000);
        liability.put("current_value", 2500);
        helper.getWritableDatabase().insert("liabilities", null, liability);
        helper.close();
        main.pause().resume();
        assertEquals("1,210 2,500 -1,290", figures());
    }

    private String figures() {
        return text(R.id.textView5) + " " + text(R.id.textView8) + " " + text(R.id.textView);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void save(Activity form, int saveButton, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) form.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        form.findViewById(saveButton).performClick();
        assertTrue(form.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, Class<?> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (expected != null) assertEquals(expected, type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
