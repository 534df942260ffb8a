/*
 * Holds the SQLite schema for the app's four tables: assets, liabilities, incomes and expenses.
 * Each nested class names one table and its columns, and the string constants build the matching
 * CREATE TABLE and DROP TABLE statements from those names. NobleBudgetDBHelper runs the create
 * statements, and screens such as AssetNewActivity use the same names to read and write rows.
 * Renaming a constant therefore changes both the schema and every query that uses it.
 */
package com.calrovio.noblebudget.db;

import android.provider.BaseColumns;

public final class NobleBudgetDBContract {
    /**
     * Private so the class only holds constants and cannot be instantiated.
     */
    private NobleBudgetDBContract() { }

    /**
     * Implementing BaseColumns supplies the _ID column name, used as each table's integer primary
     * key; the other three entry classes get it the same way.
     */
    public static class AssetEntry implements BaseColumns {
        public static final String TABLE_ASSETS = "assets";
        public static final String ASSET_NAME = "name";
        public static final String ASSET_DATE = "date";
        public static final String ASSET_VALUE = "value";
        public static final String ASSET_CURRENCY = "currency";
        public static final String ASSET_TYPE = "type";
        /**
         * The two *_ENABLED columns are TEXT flags: AssetNewActivity writes "Yes" or "No" into
         * them and checks for the exact text "Yes" when reading them back.
         */
        public static final String ASSET_VALUE_GROW_ENABLED = "value_grow_enabled";
        public static final String ASSET_VALUE_GROW = "value_grow";
        public static final String ASSET_NEGATIVE_GROW_ENABLED = "negative_grow_enabled";
        /**
         * Holds the estimated value that AssetNewActivity computes, kept apart from the original
         * purchase value in ASSET_VALUE.
         */
        public static final String ASSET_CURRENT_VALUE = "current_value";

    }

    public static class LiabilityEntry implements BaseColumns {
        public static final String TABLE_LIABILITIES = "liabilities";
        public static final String LIABILITY_NAME = "name";
        public static final String LIABILITY_DATE = "date";
        public static final String LIABILITY_INITIAL_VALUE = "initial_value";
        public static final String LIABILITY_CURRENT_VALUE = "current_value";
        public static final String LIABILITY_CURRENCY = "currency";
        public static final String LIABILITY_TYPE = "type";
    }

    public static class IncomeEntry implements BaseColumns {
        public static final String TABLE_INCOMES = "incomes";
        public static final String INCOME_NAME = "name";
        public static final String INCOME_VALUE = "value";
        public static final String INCOME_CURRENCY = "currency";
        public static final String INCOME_TYPE = "type";
    }

    public static class ExpenseEntry implements BaseColumns {
        public static final String TABLE_EXPENSES = "expenses";
        public static final String EXPENSE_NAME = "name";
        public static final String EXPENSE_VALUE = "value";
        public static final String EXPENSE_CURRENCY = "currency";
        public static final String EXPENSE_TYPE = "type";
    }

    /**
     * Money columns are INTEGER while the growth percentage is REAL, so fractional percentages are
     * kept; dates are stored as day/month/year text rather than as a numeric timestamp.
     */
    public static final String SQL_CREATE_ASSETS =
            "CREATE TABLE " + AssetEntry.TABLE_ASSETS
                    + " (" + AssetEntry._ID + " INTEGER PRIMARY KEY,"
                    + AssetEntry.ASSET_NAME + " TEXT,"
                    + AssetEntry.ASSET_DATE + " TEXT,"
                    + AssetEntry.ASSET_VALUE + " INTEGER,"
                    + AssetEntry.ASSET_CURRENCY + " TEXT,"
                    + AssetEntry.ASSET_TYPE + " TEXT,"
                    + AssetEntry.ASSET_VALUE_GROW_ENABLED + " TEXT,"
                    + AssetEntry.ASSET_VALUE_GROW + " REAL,"
                    + AssetEntry.ASSET_NEGATIVE_GROW_ENABLED + " TEXT,"
                    + AssetEntry.ASSET_CURRENT_VALUE + " INTEGER)";

    /**
     * IF EXISTS turns the drop into a no-op instead of an error when the table is absent; the
     * other three drop statements work the same way.
     */
    public static final String SQL_DELETE_ASSETS =
            "DROP TABLE IF EXISTS " + AssetEntry.TABLE_ASSETS;

    /**
     * The date column is named through AssetEntry.ASSET_DATE, which has the same text as
     * LIABILITY_DATE, so renaming the asset constant would also rename this column.
     */
    public static final String SQL_CREATE_LIABILITIES =
            "CREATE TABLE " + LiabilityEntry.TABLE_LIABILITIES
                    + " (" + LiabilityEntry._ID + " INTEGER PRIMARY KEY,"
                    + LiabilityEntry.LIABILITY_NAME + " TEXT,"
                    + AssetEntry.ASSET_DATE + " TEXT,"
                    + LiabilityEntry.LIABILITY_INITIAL_VALUE + " INTEGER,"
                    + LiabilityEntry.LIABILITY_CURRENT_VALUE + " INTEGER,"
                    + LiabilityEntry.LIABILITY_CURRENCY + " TEXT,"
                    + LiabilityEntry.LIABILITY_TYPE + " TEXT)";

    public static final String SQL_DELETE_LIABILITIES =
            "DROP TABLE IF EXISTS " + LiabilityEntry.TABLE_LIABILITIES;

    public static final String SQL_CREATE_INCOMES =
            "CREATE TABLE " + IncomeEntry.TABLE_INCOMES
                    + " (" + IncomeEntry._ID + " INTEGER PRIMARY KEY,"
                    + IncomeEntry.INCOME_NAME + " TEXT,"
                    + IncomeEntry.INCOME_VALUE + " INTEGER,"
                    + IncomeEntry.INCOME_CURRENCY + " TEXT,"
                    + IncomeEntry.INCOME_TYPE + " TEXT)";

    public static final String SQL_DELETE_INCOMES =
            "DROP TABLE IF EXISTS " + IncomeEntry.TABLE_INCOMES;

    public static final String SQL_CREATE_EXPENSES =
            "CREATE TABLE " + ExpenseEntry.TABLE_EXPENSES
                    + " (" + ExpenseEntry._ID + " INTEGER PRIMARY KEY,"
                    + ExpenseEntry.EXPENSE_NAME + " TEXT,"
                    + ExpenseEntry.EXPENSE_VALUE + " INTEGER,"
                    + ExpenseEntry.EXPENSE_CURRENCY + " TEXT,"
                    + ExpenseEntry.EXPENSE_TYPE + " TEXT)";

    public static final String SQL_DELETE_EXPENSES =
            "DROP TABLE IF EXISTS " + ExpenseEntry.TABLE_EXPENSES;

}
