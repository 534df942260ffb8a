/*
 * Helpers the Robolectric tests share to drive the app the way a user would. They start
 * MainActivity, select tabs, follow the intents screens start, type into and read views, and
 * answer dialogs. Many steps end with idle(), because clicks and navigation post work to the main
 * looper that must run before the result is visible. The database helpers open a fresh
 * NobleBudgetDBHelper per call and close it, so tests can read and write tables between screen
 * actions.
 */
package com.calrovio.noblebudget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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
import java.util.function.Function;

/** Shared steps for the app's tests: reach a screen as the app does, type, read, query. */
public final class Screens {

    private Screens() { }

    /** Runs the work posted to the main looper. */
    public static void idle() {
        // Runs everything queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the bottom navigation item and lets its fragment show. */
    public static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // The listener's fragment transaction is committed asynchronously, so the fragment shows
        // only after idling.
        idle();
    }

    /** The fragment the main screen shows. */
    public static Fragment shown(MainActivity main) {
        // Returns null when nothing has been placed in the container yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks the button and checks that it selected the navigation item and shows that fragment. */
    public static void clickThenShown(MainActivity main, int button, int item, Class<? extends Fragment> fragment) {
        main.findViewById(button).performClick();
        idle();
        // Checks that the click also moved the bar's selection, not just the fragment.
        assertEquals(item, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(fragment.isInstance(shown(main)));
    }

    /** Starts the app, selects the tab, clicks the button on it and opens the screen it starts. */
    public static <T extends Activity> ActivityController<T> fromTab(int tab, int button, Class<T> screen) {
        // Every call starts a new MainActivity, so screen state is fresh while the database and
        // preferences carry over within a test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, tab);
        main.findViewById(button).performClick();
        return follow(main, screen);
    }

    /** Checks that from started the screen and sets it up with that intent. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        // Taking the intent removes it from the queue, so each started screen can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The intent is passed on as it is, so any extras it carries reach the screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Clicks the button and opens the screen that from started. */
    public static <T extends Activity> T open(View button, Activity from, Class<T> screen) {
        button.performClick();
        return follow(from, screen).get();
    }

    /** Sets the field's text; a dropdown's without filtering. */
    public static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        // Passing false sets the text without filtering the dropdown or opening its suggestions.
        if (field instanceof AutoCompleteTextView) ((AutoCompleteTextView) field).setText(text, false);
        else field.setText(text);
    }

    /** Types each text into the field id before it, clicks save and checks that the form closed. */
    public static void save(Activity form, int save, Object... idsAndTexts) {
        // Arguments alternate between an Integer id and a String text, in that order.
        for (int i = 0; i < idsAndTexts.length; i += 2) type(form, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        form.findViewById(save).performClick();
        assertTrue(form.isFinishing());
    }

    /** Picks the array entry at index in the form's type dropdown and returns it. */
    public static String choose(Activity a, int id, int index) {
        AutoCompleteTextView field = a.findViewById(id);
        // The adapter's items must be Strings, or the cast fails.
        String item = (String) field.getAdapter().getItem(index);
        field.setText(item, false);
        return item;
    }

    /** The texts of the views, joined by " | ". */
    public static String texts(Object parent, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // parent is either an Activity or a View such as a card, since both offer findViewById
            // but share no common type.
            View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
            // The separator goes before every text except the first. If the first text is empty, s
            // is still empty, so the next text also gets no separator.
            s.append(s.length() == 0 ? "" : " | ").append(((TextView) v).getText());
        }
        return s.toString();
    }

    /** Clicks the date field and sets the date that many days before today on the picker it shows. */
    public static void pickDate(Activity a, int field, int daysAgo) {
        Calendar c = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries, so large day counts still give a valid
        // date.
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        a.findViewById(field).performClick();
        // The click must have shown a DatePickerDialog as the latest dialog, or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The date that many days before today, as d/M/yyyy. */
    public static String date(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        // Calendar months start at 0, hence the + 1; neither day nor month is zero-padded.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    /** The dialog shown last. */
    public static AlertDialog dialog() {
        // The cast fails if the latest dialog is not an AlertDialog, for example the date picker.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks the last dialog's button (DialogInterface.BUTTON_...) and idles. */
    public static void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /** Lays the list out and returns its card at position. */
    public static View card(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // The list has not been laid out in the test, so it is measured and laid out in a fixed
        // 1000 by 2000 box to create view holders. A position that doesn't fit in the box has no
        // holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds, edits and removes one record on an empty list screen; fill and change work its form and return the row select reads. */
    public static void addEditRemove(ActivityController<? extends Activity> list, Class<? extends Activity> formType, String select,
                                     int[] addEditSaveRemove, int[] countTotalCurrencyEmpty, int recycler, int[] nameTypeValueCurrency,
                                     Function<Activity, String> fill, String shown, String totals,
                                     Function<Activity, String> change, String changed) {
        // The int arrays pack related ids. countTotalCurrencyEmpty holds count, total, currency
        // label, empty text and empty image, in that order.
        int add = addEditSaveRemove[0], edit = addEditSaveRemove[1], save = addEditSaveRemove[2], remove = addEditSaveRemove[3];
        int count = countTotalCurrencyEmpty[0], total = countTotalCurrencyEmpty[1];
        int emptyText = countTotalCurrencyEmpty[3], emptyImage = countTotalCurrencyEmpty[4];
        Activity a = list.get();
        // Requires an empty table and the default currency, whose label reads as shown.
        assertEquals("0 | 0 | US Dollar, USD, $", texts(a, count, total, countTotalCurrencyEmpty[2]));
        assertEquals(View.VISIBLE, a.findViewById(emptyText).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(emptyImage).getVisibility());

        Activity form = open(a.findViewById(add), a, formType);
        // A form opened for a new record hides its remove button.
        assertEquals(View.GONE, form.findViewById(remove).getVisibility());
        String row = fill.apply(form);
        form.findViewById(save).performClick();
        assertTrue(form.isFinishing());
        // fill returns the expected row in rows() format, which is compared with what select reads
        // back.
        assertEquals(row, rows(select));

        // Pausing and resuming makes the list show the saved row.
        list.pause().resume();
        View card = card(a, recycler, 0);
        assertEquals(shown, texts(card, nameTypeValueCurrency));
        assertEquals(totals, texts(a, count, total));
        assertEquals(View.GONE, a.findViewById(emptyText).getVisibility());
        assertEquals(View.GONE, a.findViewById(emptyImage).getVisibility());

        // The edit button is looked up inside the card, so the form opens on that record.
        form = open(card.findViewById(edit), a, formType);
        row = change.apply(form);
        form.findViewById(save).performClick();
        assertEquals(row, rows(select));
        list.pause().resume();
        card = card(a, recycler, 0);
        // changed covers only the card's value view, followed by the count and total.
        assertEquals(changed, texts(card, nameTypeValueCurrency[2]) + " | " + texts(a, count, total));

        form = open(card.findViewById(edit), a, formType);
        form.findViewById(remove).performClick();
        // Remove asks for confirmation; the positive button deletes the record and closes the
        // form.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        assertEquals("", rows(select));
        list.pause().resume();
        // With no rows left, the count and total both read 0 again.
        assertEquals("0 | 0", texts(a, count, total));
        assertEquals(View.VISIBLE, a.findViewById(emptyText).getVisibility());
    }

    /** The app's "noblebudget" preferences. */
    public static SharedPreferences prefs() {
        // Uses the same preferences name as GLOBAL, so tests see what the app stores.
        return RuntimeEnvironment.getApplication().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
    }

    /** The query's rows, columns joined by "|" and rows by "; ". */
    public static String rows(String sql) {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(RuntimeEnvironment.getApplication());
        // No arguments are bound, so sql must be complete as given.
        Cursor c = helper.getReadableDatabase().rawQuery(sql, null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) {
            s.append(s.length() == 0 ? "" : "; ");
            // For example, two rows of two columns give "a|b; c|d", and no rows give an empty
            // string, which the remove step relies on.
            for (int i = 0; i < c.getColumnCount(); i++) s.append(i == 0 ? "" : "|").append(c.getString(i));
        }
        c.close();
        helper.close();
        return s.toString();
    }

    /** Runs the statement on the app's database with the args bound. */
    public static void sql(String sql, Object... args) {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(RuntimeEnvironment.getApplication());
        // execSQL binds args to the placeholders. A repeated ?1 takes the same argument every time
        // it appears, which the limit test's inserts rely on.
        helper.getWritableDatabase().execSQL(sql, args);
        helper.close();
    }
}
