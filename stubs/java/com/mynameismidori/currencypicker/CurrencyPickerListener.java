// Stand-in for the currency picker library com.mynameismidori.currencypicker, which no registry
// here serves: what CurrencyPicker calls when a currency is tapped.
package com.mynameismidori.currencypicker;

public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID);
}
