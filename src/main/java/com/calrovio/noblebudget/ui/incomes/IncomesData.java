/*
 * A plain holder for one income row, carried from IncomesActivity's query to the list adapter and
 * on to the edit form as extras.
 */
package com.calrovio.noblebudget.ui.incomes;

public class IncomesData {

    long INCOME_ID = 0;
    String INCOME_NAME = "";
    int INCOME_VALUE = 0;
    String INCOME_CURRENCY = "";
    String INCOME_TYPE = "";

    public IncomesData(long id, String name, int value, String currency, String type) {
        INCOME_ID = id;
        INCOME_NAME = name;
        INCOME_VALUE = value;
        INCOME_CURRENCY = currency;
        INCOME_TYPE = type;
    }

}
