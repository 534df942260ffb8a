package com.calrovio.noblebudget.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Shared steps for the record screens' tests: reach a screen as the app does, type, read, query. */
public final class Screens {

    private Screens() { }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app, selects the tab, clicks the button on it and opens the screen it starts. */
    public static <T extends Activity> ActivityController<T> fromTab(int tab, int button, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        idle();
        main.findViewById(button).performClick();
        return follow(main, screen);
    }

    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Clicks the button and opens the screen that from started. */
    public static <T extends Activity> T open(View button, Activity from, Class<T> screen) {
        button.performClick();
        return follow(from, screen).get();
    }

    public static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        if (field instanceof AutoCompleteTextView) ((AutoCompleteTextView) field).setText(text, false);
        else field.setText(text);
    }

    /** Picks the array entry at index in the form's type dropdown and returns it. */
    public static String choose(Activity a, int id, int index) {
        AutoCompleteTextView field = a.findViewById(id);
        String item = (String) field.getAdapter().getItem(index);
        field.setText(item, false);
        return item;
    }

    /** The texts of the views, joined by " | ". */
    public static String texts(Object parent, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
            s.append(s.length() == 0 ? "" : " | ").append(((TextView) v).getText());
        }
        return s.toString();
    }

    /** Clicks the date field and sets a date on the picker it shows; returns the date as d/M/yyyy. */
    public static String pickDate(Activity a, int field, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return date(daysAgo);
    }

    /** The date that many days before today, as d/M/yyyy. */
    public static String date(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Lays the list out and returns its card at position. */
    public static View card(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The query's rows, columns joined by "|" and rows by "; ". */
    public static String rows(String sql) {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(RuntimeEnvironment.getApplication());
        Cursor c = helper.getReadableDatabase().rawQuery(sql, null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) {
            s.append(s.length() == 0 ? "" : "; ");
            for (int i = 0; i < c.getColumnCount(); i++) s.append(i == 0 ? "" : "|").append(c.getString(i));
        }
        c.close();
        helper.close();
        return s.toString();
    }

    public static void sql(String sql, Object... args) {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(RuntimeEnvironment.getApplication());
        helper.getWritableDatabase().execSQL(sql, args);
        helper.close();
    }
}
