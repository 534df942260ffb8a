/*
 * Tests how NobleBudgetDBHelper opens database files left at other versions. The first test writes
 * a version 5 file by hand with only assets and liabilities, then starts the app so the helper
 * upgrades it. It then checks that the old rows survive and that the new tables accept rows. The
 * second test marks the file as version 7 and checks that the helper still opens it and keeps its
 * data.
 */
package com.calrovio.noblebudget.db;

import static com.calrovio.noblebudget.ui.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NobleBudgetDBHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void version5DatabaseKeepsItsRowsAndGainsIncomesAndExpenses() {
        // open() writes the file at the helper's path directly, without the helper, so no upgrade
        // runs yet.
        SQLiteDatabase old = open();
        old.execSQL(NobleBudgetDBContract.SQL_CREATE_ASSETS);
        old.execSQL(NobleBudgetDBContract.SQL_CREATE_LIABILITIES);
        old.execSQL("INSERT INTO assets (name, value, value_grow_enabled) VALUES (?, ?, ?)", new Object[]{"House", 5000, "No"});
        old.execSQL("INSERT INTO liabilities (name, current_value) VALUES (?, ?)", new Object[]{"Loan", 1200});
        // Marks the file as version 5, older than the version 6 the helper reports after opening
        // it.
        old.setVersion(5);
        old.close();

        // Starting MainActivity reaches the database through the helper for the first time, which
        // runs the upgrade on the hand-made file.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("5,000", texts(activity, R.id.textView5));
        // The expected 3,800 equals the 5000 asset minus the 1200 liability.
        assertEquals("3,800", texts(activity, R.id.textView));

        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // The upgrade left the file at version 6.
        assertEquals(6, db.getVersion());
        assertTrue(db.insert("incomes", null, row("Salary", 300)) > 0);
        assertTrue(db.insert("expenses", null, row("Rent", 100)) > 0);
        helper.close();
        // The helper is closed first; GLOBAL's sums open and close their own helper.
        assertEquals(300, GLOBAL.getIncomesSum());
        assertEquals(100, GLOBAL.getExpensesSum());
        // The asset's growth flag is "No", so its value of 5000 is what gets summed.
        assertEquals(5000, GLOBAL.getAssetsSum());
    }

    @Test
    public void newerDatabaseOpensWithoutDowngradeError() {
        NobleBudgetDBHelper helper = new NobleBudgetDBHelper(context);
        helper.getWritableDatabase().insert("incomes", null, row("Salary", 300));
        helper.close();
        SQLiteDatabase newer = open();
        // A version above the helper's own would, under SQLiteOpenHelper's default, fail to open
        // as a downgrade.
        newer.setVersion(7);
        newer.close();

        SQLiteDatabase db = new NobleBudgetDBHelper(context).getReadableDatabase();
        // The income inserted before the version was raised is still there.
        assertEquals(1, db.query("incomes", null, null, null, null, null, null).getCount());
        db.close();
    }

    private SQLiteDatabase open() {
        // getDatabasePath gives where the helper keeps its file. The parent directory may not
        // exist yet, so it is created first.
        File file = context.getDatabasePath(NobleBudgetDBHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    /**
     * Incomes and expenses are both inserted with these name and value columns.
     */
    private static ContentValues row(String name, int value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        return values;
    }
}
