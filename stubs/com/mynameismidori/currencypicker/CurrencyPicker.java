/*
 * Replacement for the currency picker library (see ExtendedCurrency): a fragment with its title
 * and one row per currency ("EUR  €  Euro"); tapping a row reports that currency to the listener.
 * It has no flag images, so the flag id it reports is 0.
 */
package com.mynameismidori.currencypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's picker is a DialogFragment with a search box that filters the list. This is a
 * plain Fragment that shows every currency it was given, with no search.
 */
public class CurrencyPicker extends Fragment {
    private String title = "";
    private List<ExtendedCurrency> currencies = new ArrayList<>();
    private CurrencyPickerListener listener;

    public static CurrencyPicker newInstance(String title) {
        CurrencyPicker picker = new CurrencyPicker();
        picker.title = title;
        return picker;
    }

    public void setCurrenciesList(List<ExtendedCurrency> currencies) {
        this.currencies = currencies;
    }

    public void setListener(CurrencyPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(getContext());
        header.setText(title);
        header.setTextSize(20);
        header.setPadding(32, 32, 32, 16);
        layout.addView(header);

        List<String> rows = new ArrayList<>();
        for (ExtendedCurrency currency : currencies) {
            rows.add(currency.getCode() + "  " + currency.getSymbol() + "  " + currency.getName());
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ExtendedCurrency currency = currencies.get(position);
            if (listener != null) {
                listener.onSelectCurrency(currency.getName(), currency.getCode(), currency.getSymbol(), 0);
            }
        });
        layout.addView(list);
        return layout;
    }
}
