/*
 * Shows the Pro layout with a back arrow in the toolbar and one buy button. Tapping the button
 * asks BillingStandIn.purchase() for a yes-or-no answer. On true the screen stores the flag and
 * closes. On false it reveals the status text and stays open, so the user can tap again.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.databinding.ActivityPremiumBinding;
import com.ixlevex.subscriptionsapp.utils.AppPref;

import billing.BillingStandIn;

/**
 * The Pro screen; a completed purchase is the only place that sets the ad-free flag, which unlocks
 * Drive backup and restore in the drawer.
 */
public class ActivityPurchase extends BaseActivityBinding {

    ActivityPremiumBinding binding;

    @Override
    protected void setBinding() {
        // Inflates the layout and sets it as content in one step. The base onCreate calls this
        // first, so binding is already set when setToolbar and setOnClicks read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {
        // The title is blanked so the support action bar shows only the navigation arrow.
        setTitle("");
        setSupportActionBar(binding.toolBar);
        binding.toolBar.setNavigationIcon(R.drawable.ic_down_arrow);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        // The activity itself is the listener, and onClick below tells the buttons apart by view
        // id.
        binding.BtnBuy.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Btn_buy:
                // On false nothing is stored, so the ad-free flag keeps whatever value it had
                // before.
                if (BillingStandIn.purchase()) {
                    AppPref.setIsAdfree(context, true);
                    finish();
                } else {
                    binding.TxtStatus.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
