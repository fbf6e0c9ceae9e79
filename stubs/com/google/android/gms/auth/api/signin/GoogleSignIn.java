/*
 * Stand-in for Google sign-in (play-services-auth), which needs Google Play services on the device.
 * Only what the app calls. The sign-in "screen" is whoever answers the intent of
 * GoogleSignInClient.getSignInIntent(): it hands back that intent with the account name in
 * AccountManager.KEY_ACCOUNT_NAME. The account and the scopes it was asked for are kept, as the
 * last signed-in account, in this app's shared preferences until signOut.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    static final String EXTRA_SCOPES = "scopes";
    private static final String PREFS = "google_sign_in_stand_in";
    private static Context appContext;

    private GoogleSignIn() {
    }

    static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        appContext = context.getApplicationContext();
        String email = prefs().getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email, prefs().getStringSet(EXTRA_SCOPES, new HashSet<>()));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(options.scopes);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        if (account == null) {
            return false;
        }
        for (Scope scope : scopes) {
            if (!account.scopes.contains(scope.getScopeUri())) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        Set<String> asked = new HashSet<>(account.scopes);
        for (Scope scope : scopes) {
            asked.add(scope.getScopeUri());
        }
        activity.startActivityForResult(new GoogleSignInClient(asked).getSignInIntent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account.getEmail()), requestCode);
    }

    /**
     * Reads the sign-in screen's answer: with an account name it becomes the signed-in account,
     * with the scopes the intent asked for; without one the sign-in failed.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null || appContext == null) {
            return Tasks.forException(new Exception("Sign-in was cancelled"));
        }
        String[] scopes = data.getStringArrayExtra(EXTRA_SCOPES);
        Set<String> granted = new HashSet<>(scopes == null ? Arrays.asList() : Arrays.asList(scopes));
        prefs().edit().putString("email", email).putStringSet(EXTRA_SCOPES, granted).apply();
        return Tasks.forResult(new GoogleSignInAccount(email, granted));
    }
}
