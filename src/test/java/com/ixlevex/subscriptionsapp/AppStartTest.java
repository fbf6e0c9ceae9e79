/*
 * Checks which screen the splash hands over to: the disclosure screen until the terms are
 * accepted, and the main list once AppPref records acceptance.
 */
package com.ixlevex.subscriptionsapp;

import static org.junit.Assert.assertEquals;

import com.ixlevex.subscriptionsapp.activity.DisclosureActivity;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static String startedAfterSplash() {
        return SubscriptionScreens.startedAfterSplash().getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensDisclosure() {
        assertEquals(DisclosureActivity.class.getName(), startedAfterSplash());
    }

    @Test
    public void acceptedTermsOpenMainList() {
        // Stored before the splash runs, so its choice sees the acceptance.
        AppPref.setIsTermsAccept(RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), startedAfterSplash());
    }
}
