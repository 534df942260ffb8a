/*
 * Holds one row of the assets table in package-private fields, which AssetsListAdapter reads
 * directly and copies into the editor intent. The only constructor overwrites every field, so the
 * initial values here are always replaced, by null as well if null is passed.
 */
package com.calrovio.noblebudget.ui.assets;

public class AssetsData {

    long ASSET_ID = 0;
    String ASSET_NAME = "";
    String ASSET_DATE = "";
    int ASSET_VALUE = 0;
    String ASSET_CURRENCY = "";
    String ASSET_TYPE = "";

    /**
     * Grow flags are kept as strings; the adapter treats only an exact "Yes" as on.
     */
    String ASSET_VALUE_GROW_ENABLED = "No";
    float ASSET_VALUE_GROW = 0;
    String ASSET_NEGATIVE_GROW_ENABLED = "No";
    int ASSET_CURRENT_VALUE = 0;

    public AssetsData(long id, String name, String date, int value, String currency, String type, String value_grow_enabled, float value_grow, String negative_grow_enabled, int current_value) {
        this.ASSET_ID = id;
        this.ASSET_NAME = name;
        this.ASSET_DATE = date;
        this.ASSET_VALUE = value;
        this.ASSET_CURRENCY = currency;
        this.ASSET_TYPE = type;

        this.ASSET_VALUE_GROW_ENABLED = value_grow_enabled;
        this.ASSET_VALUE_GROW = value_grow;
        this.ASSET_NEGATIVE_GROW_ENABLED = negative_grow_enabled;
        this.ASSET_CURRENT_VALUE = current_value;
    }
}
