package com.ixlevex.subscriptionsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.subscriptionsapp.activity.DisclosureActivity;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.activity.SplashActivity;
import com.ixlevex.subscriptionsapp.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private String startedAfterSplash() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensDisclosure() {
        assertEquals(DisclosureActivity.class.getName(), startedAfterSplash());
    }

    @Test
    public void acceptedTermsOpenMainList() {
        AppPref.setIsTermsAccept(RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), startedAfterSplash());
    }
}
