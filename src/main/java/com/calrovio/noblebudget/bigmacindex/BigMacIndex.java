/*
 * Builds a fixed map from currency code to a local price once, when the class loads, and answers
 * lookups from that map.
 */
package com.calrovio.noblebudget.bigmacindex;

import java.util.HashMap;
import java.util.Map;

/**
 * Local prices of a Big Mac, by ISO 4217 currency code, from The Economist's Big Mac index of July
 * 2021 (local_price in its published data).
 */
public final class BigMacIndex {

    private static final Map<String, Float> PRICES = new HashMap<>();

    static {
        // Each entry is a code, a single space, then a price. The loop splits on the space and
        // reads the second part as the price.
        String[] table = {
                "AED 14.75", "ARS 380", "AUD 6.55", "AZN 3.95", "BHD 1.5", "BRL 22.9", "CAD 6.77",
                "CHF 6.5", "CLP 2990", "CNY 22.4", "COP 12950", "CRC 2370", "CZK 89", "DKK 30",
                "EGP 42.5", "EUR 4.27", "GBP 3.49", "GTQ 26", "HKD 21", "HNL 87", "HRK 24",
                "HUF 900", "IDR 34000", "INR 190", "ILS 17", "JOD 2.13", "JPY 390", "KRW 4600",
                "KWD 1.25", "LBP 37000", "LKR 700", "MDL 52", "MXN 64", "MYR 9.99", "NIO 128",
                "NOK 57", "NZD 6.9", "OMR 1.15", "PKR 580", "PEN 12.9", "PHP 142", "PLN 13.43",
                "QAR 13", "RON 10.6", "RUB 169", "SAR 14", "SGD 5.9", "SEK 54", "THB 128",
                "TRY 19.99", "TWD 72", "UAH 65", "UYU 225", "USD 5.65", "VND 69000", "ZAR 33.5"
        };
        for (String row : table) {
            String[] codeAndPrice = row.split(" ");
            // Float.parseFloat also accepts whole numbers, so "ARS 380" is stored as 380.0.
            PRICES.put(codeAndPrice[0], Float.parseFloat(codeAndPrice[1]));
        }
    }

    private BigMacIndex() { }

    /**
     * The price in the given currency, or 0 for a currency the index does not cover.
     */
    public static float getBigMacIndex(String currencyCode) {
        // Codes match exactly, so "usd" or a null code both find nothing and give 0.
        Float price = PRICES.get(currencyCode);
        // The Float is unboxed only after the null check.
        return price == null ? 0 : price;
    }
}
