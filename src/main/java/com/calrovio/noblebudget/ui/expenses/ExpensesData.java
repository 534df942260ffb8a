/*
 * Holds one expenses row as loaded by ExpensesActivity: its _id, name, integer value, display
 * currency and type, read directly by the adapter.
 */
package com.calrovio.noblebudget.ui.expenses;

public class ExpensesData {

    long EXPENSE_ID = 0;
    String EXPENSE_NAME = "";
    int EXPENSE_VALUE = 0;
    String EXPENSE_CURRENCY = "";
    String EXPENSE_TYPE = "";

    public ExpensesData(long id, String name, int value, String currency, String type) {
        EXPENSE_ID = id;
        EXPENSE_NAME = name;
        EXPENSE_VALUE = value;
        EXPENSE_CURRENCY = currency;
        EXPENSE_TYPE = type;
    }

}
