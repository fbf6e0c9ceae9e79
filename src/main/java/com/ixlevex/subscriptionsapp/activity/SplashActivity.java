/*
 * Shows a splash layout, then after one second starts MainActivity if AppPref reports the terms as
 * accepted, or DisclosureActivity if not. It then finishes itself so that Back does not return to
 * the splash. The delayed task is posted from initVariable and uses the context field inherited
 * from the base class.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.databinding.ActivitySplashBinding;
import com.ixlevex.subscriptionsapp.utils.AppPref;

public class SplashActivity extends BaseActivityBinding {

    ActivitySplashBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    protected void initVariable() {
        // A Handler built with no arguments uses the current thread's looper. Here that is the UI
        // thread, so run executes there 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    if (AppPref.IsTermsAccept(context)) {
                        startActivity(new Intent(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else {
                        startActivity(new Intent(context, DisclosureActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }

                    // finish runs after whichever activity was started. If starting throws, it is
                    // skipped and the splash stays open.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

    }
}
