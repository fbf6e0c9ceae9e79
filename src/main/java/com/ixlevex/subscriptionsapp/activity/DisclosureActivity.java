/*
 * Shows the disclosure screen and routes its four buttons. Accepting saves the terms flag in
 * AppPref, schedules alarms through AlarmUtil and replaces this screen with MainActivity. The
 * user-agreement button opens a message dialog that cannot be cancelled, and the other two open
 * links through Constants.openUrl. setOnClicks reads the binding field, so it depends on
 * setBinding having run first. SplashActivity reads the same terms flag to choose between
 * MainActivity and this screen.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.dailyAlarm.AlarmUtil;
import com.ixlevex.subscriptionsapp.databinding.ActivityDisclosureBinding;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

public class DisclosureActivity extends BaseActivityBinding implements View.OnClickListener {

    /**
     * Assigned by setBinding and null until then; every click handler reaches the views through
     * it.
     */
    ActivityDisclosureBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(DisclosureActivity.this, R.layout.activity_disclosure);
    }


    @Override
    protected void initVariable() {
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {
        binding.agreeAndContinue.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        // Each of the four ids wired in setOnClicks has a case, and any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.agreeAndContinue:
                // The flag is saved before navigation is tried, so it stays set even if
                // goToMainScreen throws. SplashActivity checks this same flag.
                AppPref.setIsTermsAccept(this, true);
                goToMainScreen();
                break;
            case R.id.userAgreement:
                agreeAndContinueDialog();
                break;
            case R.id.privacyPolicy:
                Constants.openUrl(DisclosureActivity.this, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.termsOfService:
                Constants.openUrl(DisclosureActivity.this, Constants.TERMS_SERVICES);
                break;
        }
    }

    public void agreeAndContinueDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(Constants.DISCLOSURE_DIALOG_DESC);
        // With cancelable false, back presses and outside taps do not close the dialog. Only the
        // Ok button closes it, through the default dismissal, because its own listener does
        // nothing.
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void goToMainScreen() {
        // Alarms are scheduled before the screen changes. An exception from either step is printed
        // and swallowed, and because finish is then never reached, the user stays on this screen.
        try {
            AlarmUtil.setAllAlarm(context);

            // FLAG_ACTIVITY_CLEAR_TOP together with finish() keeps this disclosure screen off the
            // back stack once MainActivity is shown.
            startActivity(new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }  catch (Exception e) {
            e.printStackTrace();
        }

    }

}
