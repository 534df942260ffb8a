// Stand-in for the currency picker library com.mynameismidori.currencypicker, which no registry
// here serves: the currencies java.util.Currency knows, named in English, each with one
// placeholder flag.
package com.mynameismidori.currencypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class ExtendedCurrency {

    private final String name;
    private final String code;
    private final String symbol;

    private ExtendedCurrency(Currency currency) {
        name = currency.getDisplayName(Locale.ENGLISH);
        code = currency.getCurrencyCode();
        symbol = currency.getSymbol();
    }

    /**
     * Every available currency, sorted by name.
     */
    public static List<ExtendedCurrency> getAllCurrencies() {
        List<ExtendedCurrency> currencies = new ArrayList<>();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            currencies.add(new ExtendedCurrency(currency));
        }
        Collections.sort(currencies, new Comparator<ExtendedCurrency>() {
            @Override
            public int compare(ExtendedCurrency a, ExtendedCurrency b) {
                return a.name.compareTo(b.name);
            }
        });
        return currencies;
    }

    /**
     * The currency with that English name, or null when there is none.
     */
    public static ExtendedCurrency getCurrencyByName(String name) {
        for (Currency currency : Currency.getAvailableCurrencies()) {
            if (currency.getDisplayName(Locale.ENGLISH).equals(name)) {
                return new ExtendedCurrency(currency);
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getFlag() {
        // Every currency gets the same placeholder drawable in this stub, unlike the library,
        // which gives each currency its own flag.
        return R.drawable.flag_placeholder;
    }
}
