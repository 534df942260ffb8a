/*
 * Holds app-wide state in static fields and gives helpers over the "noblebudget" preferences and
 * the database. MainActivity must set context and call loadCurrency before anything else here is
 * used, because preferences() and sum() both read context. Each get...Sum method runs one query
 * through sum() and also stores the result in its matching static field. Those fields therefore
 * only hold what the last call returned. The preference getters supply fixed defaults when nothing
 * has been saved yet.
 */
package com.calrovio.noblebudget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;

/**
 * App-wide state and helpers: the context MainActivity hands over, the chosen currency, the sums
 * of the four tables, and the values kept in the "noblebudget" preferences.
 */
public final class GLOBAL {

    /**
     * Set by MainActivity.onCreate to the application context. preferences() and sum() both
     * dereference it, so it must be set before either runs.
     */
    public static Context context;

    public static final String APP_CURRENCY_KEY = "APP_CURRENCY";
    public static final String DEFAULT_CURRENCY = "US Dollar";
    /**
     * The currency's name, as stored under APP_CURRENCY_KEY, and its code.
     */
    public static String APP_CURRENCY = DEFAULT_CURRENCY;
    /**
     * Filled by loadCurrency from the currency library's entry for APP_CURRENCY; it stays empty
     * until then.
     */
    public static String APP_CURRENCY_CODE = "";

    /**
     * Each holds the last value its get...Sum method computed, and is 0 until that method has run
     * once.
     */
    public static int ASSETS_SUM = 0;
    public static int LIABILITIES_SUM = 0;
    public static int INCOME_SUM = 0;
    public static int EXPENSE_SUM = 0;

    /**
     * Keys in the "noblebudget" preferences; the getters and setters below read and write under
     * them.
     */
    public static final String PURCHASE_KEY = "PURCHASE";
    public static final String BIGMAC_KEY = "BIGMAC_AUTO";
    public static final String BIGMAC_VALUE_KEY = "BIGMAC_VALUE";
    public static final String ADULTS_NO_KEY = "ADULTS_NO";
    public static final String CHILDREN_NO_KEY = "CHILDREN_NO";

    public static final Uri FEEDBACK_URL =
            Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
    public static final String APP_VERSION = BuildConfig.VERSION_NAME;

    private GLOBAL() { }

    /**
     * Every call opens the same private preferences name, so a value written through one call is
     * read back by the next.
     */
    private static SharedPreferences preferences() {
        return context.getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
    }

    /**
     * Sets APP_CURRENCY from the stored name, or to the default when none is stored, and
     * APP_CURRENCY_CODE from it.
     */
    public static void loadCurrency() {
        APP_CURRENCY = preferences().getString(APP_CURRENCY_KEY, DEFAULT_CURRENCY);
        // The code comes from looking up the stored name. With the default name this gives "USD",
        // as MainActivityTest checks.
        APP_CURRENCY_CODE = getCurrency().getCode();
    }

    public static ExtendedCurrency getCurrency() {
        return ExtendedCurrency.getCurrencyByName(APP_CURRENCY);
    }

    /**
     * Opens a fresh helper, reads the first column of the first row, then closes both cursor and
     * helper before returning. An aggregate query always yields one row, so the 0 fallback only
     * covers a query that yields none.
     */
    private static int sum(String sql, String... args) {
        NobleBudgetDBHelper dbHelper = new NobleBudgetDBHelper(context);
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(sql, args);
        int sum = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        dbHelper.close();
        return sum;
    }

    /**
     * The estimate of assets whose growth is on, else their purchase value, as the cards show.
     */
    public static int getAssetsSum() {
        // The argument binds "Yes" to the placeholder. For example, a row with value 5000,
        // current_value 8000 and growth "No" adds 5000; the same row with "Yes" adds 8000.
        ASSETS_SUM = sum("SELECT SUM(CASE WHEN value_grow_enabled = ? THEN current_value ELSE value END) FROM assets", "Yes");
        return ASSETS_SUM;
    }

    public static int getLiabilitiesSum() {
        LIABILITIES_SUM = sum("SELECT SUM(current_value) FROM liabilities");
        return LIABILITIES_SUM;
    }

    public static int getIncomesSum() {
        INCOME_SUM = sum("SELECT SUM(value) FROM incomes");
        return INCOME_SUM;
    }

    public static int getExpensesSum() {
        EXPENSE_SUM = sum("SELECT SUM(value) FROM expenses");
        return EXPENSE_SUM;
    }

    /**
     * The amount with its thousands grouped, e.g. 1234567 gives "1,234,567".
     */
    public static String formatCurrencyText(int value) {
        // %,d uses the default locale's grouping separator, so the commas in the example appear
        // only under locales that group with commas.
        return String.format("%,d", value);
    }

    /**
     * Empty text sets the error on the layout and fails. Any other text, even spaces, clears the
     * error and passes.
     */
    private static boolean validate(CharSequence text, TextInputLayout layout, String error) {
        if (text.length() == 0) {
            layout.setError(error);
            return false;
        }
        layout.setError(null);
        return true;
    }

    public static boolean validateTextField(TextInputEditText field, TextInputLayout layout, String error) {
        return validate(field.getText(), layout, error);
    }

    /**
     * Same rule as validateTextField, applied to a dropdown field's text.
     */
    public static boolean validateAssetType(AutoCompleteTextView field, TextInputLayout layout, String error) {
        return validate(field.getText(), layout, error);
    }

    public static boolean getPurchaseValueFromPref() {
        // Reads false until savePurchaseValueToPref(true) has been stored.
        return preferences().getBoolean(PURCHASE_KEY, false);
    }

    public static void savePurchaseValueToPref(boolean purchased) {
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next getPurchaseValueFromPref already sees the new value.
        preferences().edit().putBoolean(PURCHASE_KEY, purchased).apply();
    }

    /**
     * The Activity behind a context that may be wrapped, e.g. in a view's ContextThemeWrapper.
     */
    public static Activity unwrap(Context context) {
        // Peels off wrapper layers until it reaches an Activity or a context that is not a
        // wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static boolean isBigMacOptionAutoSelected() {
        // Defaults to true, so automatic Big Mac mode is on until something stores false.
        return preferences().getBoolean(BIGMAC_KEY, true);
    }

    public static float getBigMacIndexValueFromPreferences() {
        // Gives 0 when nothing is stored, the same value BigMacIndex returns for a currency it
        // does not cover.
        return preferences().getFloat(BIGMAC_VALUE_KEY, 0);
    }

    public static int getAdultsNumber() {
        // Defaults to one adult and, below, zero children when nothing has been stored.
        return preferences().getInt(ADULTS_NO_KEY, 1);
    }

    public static int getChildrenNumber() {
        return preferences().getInt(CHILDREN_NO_KEY, 0);
    }
}
