/*
 * Shows a currency chooser. The first time its view is created, it puts a CurrencyPicker loaded
 * with every ExtendedCurrency into the container slot. When a currency is picked, its code is
 * saved through AppPref, its symbol goes to the host ActivityCurrency, and the host goes back.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.CurrencyPickerListener;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.utils.AppPref;

import java.util.ArrayList;

public class CurrencyFragment extends Fragment implements View.OnClickListener, CurrencyPickerListener {

    private CurrencyPicker mCurrencyPicker;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (view == null) {
            // Inflation and the picker transaction run only while the cached view is null, so a
            // recreated view does not add a second picker.
            view = inflater.inflate(R.layout.fragment_currency, container, false);
            mCurrencyPicker = CurrencyPicker.newInstance("Select Currency");
            ArrayList<ExtendedCurrency> list = new ArrayList<>();
            // The full currency list is copied into a new ArrayList, because setCurrenciesList is
            // given an ArrayList.
            for (ExtendedCurrency extendedCurrency : ExtendedCurrency.getAllCurrencies()) {
                list.add(extendedCurrency);
            }
            mCurrencyPicker.setCurrenciesList(list);
            mCurrencyPicker.setListener(this);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The picker replaces whatever sits in R.id.container under the tag
            // "currencyFragment", and the step goes on the back stack.
            transaction.replace(R.id.container, mCurrencyPicker, "currencyFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onSelectCurrency(String name, String code, String symbol, int flagDrawableResId) {
        // The host must be ActivityCurrency, because it is cast to set curr and to call
        // onBackPressed.
        AppPref.SetCurrencyCode(getContext(), code);
        ((ActivityCurrency) getActivity()).curr = symbol;
        ((ActivityCurrency) getActivity()).onBackPressed();

    }
}
