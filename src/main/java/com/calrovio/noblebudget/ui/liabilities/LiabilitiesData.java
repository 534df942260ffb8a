/*
 * Holds one liability row in package-private fields that LiabilitiesListAdapter reads directly and
 * copies into the editor's intent extras. The single constructor always overwrites the field
 * defaults with its arguments, without checks, so null strings pass through unchanged.
 */
package com.calrovio.noblebudget.ui.liabilities;

/**
 * One liabilities row as read by LiabilitiesActivity. The adapter reads the fields directly.
 */
public class LiabilitiesData {

    long LIABILITY_ID = 0;
    String LIABILITY_NAME = "";
    String LIABILITY_DATE = "";
    int LIABILITY_INITIAL_VALUE = 0;
    int LIABILITY_CURRENT_VALUE = 0;
    String LIABILITY_CURRENCY = "";
    String LIABILITY_TYPE ="";

    public LiabilitiesData(long id, String name, String date,
                           int initial_value, int current_value,
                           String currency, String type) {
        this.LIABILITY_ID = id;
        this.LIABILITY_NAME = name;
        this.LIABILITY_DATE = date;
        this.LIABILITY_INITIAL_VALUE = initial_value;
        this.LIABILITY_CURRENT_VALUE = current_value;
        this.LIABILITY_CURRENCY = currency;
        this.LIABILITY_TYPE = type;
    }

}
