/*
 * Stand-in for Google sign-in's client (see GoogleSignIn): the intent that asks for an account
 * with the scopes of its options, and sign-out, which forgets the signed-in account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Set<String> scopes;

    GoogleSignInClient(Set<String> scopes) {
        this.scopes = scopes;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra(GoogleSignIn.EXTRA_SCOPES, scopes.toArray(new String[0]));
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs().edit().clear().apply();
        return Tasks.forResult(null);
    }
}
