/*
 * Replacement for the currency picker library (com.mynameismidori:currencypicker), which no
 * registry here serves: only what the app calls. The currencies, their names, codes and symbols
 * come from the JDK's java.util.Currency.
 */
package com.mynameismidori.currencypicker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;

public class ExtendedCurrency {
    private final String name;
    private final String code;
    private final String symbol;

    private ExtendedCurrency(Currency currency) {
        name = currency.getDisplayName();
        code = currency.getCurrencyCode();
        symbol = currency.getSymbol();
    }

    public static List<ExtendedCurrency> getAllCurrencies() {
        List<ExtendedCurrency> currencies = new ArrayList<>();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            currencies.add(new ExtendedCurrency(currency));
        }
        currencies.sort(Comparator.comparing(ExtendedCurrency::getCode));
        return currencies;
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
}
