/*
 * Opens the app's SQLite file at schema version 6, creating all four tables on a fresh install and
 * adding incomes and expenses when upgrading an older file.
 */
package com.calrovio.noblebudget.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NobleBudgetDBHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 6;
    public static final String DATABASE_NAME = "NobleBudgetDB.db";

    public NobleBudgetDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void createIncomesAndExpensesDB(SQLiteDatabase db) {
        db.execSQL(NobleBudgetDBContract.SQL_CREATE_INCOMES);
        db.execSQL(NobleBudgetDBContract.SQL_CREATE_EXPENSES);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(NobleBudgetDBContract.SQL_CREATE_ASSETS);
        db.execSQL(NobleBudgetDBContract.SQL_CREATE_LIABILITIES);
        createIncomesAndExpensesDB(db);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Files at version 5 or below gain only the two newer tables; asset and liability rows are
        // left as they are.
        if(oldVersion <= 5) {
            createIncomesAndExpensesDB(db);
        }
    }

    /**
     * Overriding this stops SQLiteOpenHelper's default downgrade from throwing; oldVersion exceeds
     * 6 here, so the delegated check is false and nothing changes.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
