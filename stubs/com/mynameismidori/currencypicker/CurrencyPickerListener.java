/*
 * Replacement for the currency picker library (see ExtendedCurrency): what a pick reports.
 */
package com.mynameismidori.currencypicker;

public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, int flagDrawableResId);
}
