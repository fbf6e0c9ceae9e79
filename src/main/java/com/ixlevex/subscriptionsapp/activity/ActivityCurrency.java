/*
 * Shows a CurrencyFragment inside R.id.container, built with this activity's launch extras as its
 * arguments, and on back press returns the string held in curr to the caller. setBinding reads the
 * stored currency symbol into curr before calling setFragment, so curr already holds that value
 * when the fragment is created; the other lifecycle hooks from BaseActivityBinding are left empty.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.databinding.FragmentCurrencyBinding;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

public class ActivityCurrency extends BaseActivityBinding {

    FragmentCurrencyBinding binding;
    CurrencyFragment currencyFragment;
    public String curr = "";

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(ActivityCurrency.this, R.layout.fragment_currency);
        curr = AppPref.getCurrencySymbol(context);
        setFragment();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setAdapter() {

    }

    protected void setFragment() {

        currencyFragment = new CurrencyFragment();
        // getExtras returns null when the activity was started without extras, and the fragment
        // then gets no arguments.
        Bundle args = getIntent().getExtras();
        currencyFragment.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container, currencyFragment).commit();
    }

    @Override
    public void onBackPressed() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("curr", curr);
        // The caller reads result code FROM_CURR and the "curr" extra; curr is only the symbol read
        // at startup unless something else reassigns this public field.
        setResult(Constants.FROM_CURR, returnIntent);
        // setResult comes before finish so the result intent is in place when the activity closes.
        finish();
        super.onBackPressed();
    }
}
