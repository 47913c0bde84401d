// Stand-in for FirebaseUI Auth's IdpResponse: the outcome of the phone sign-in screen, read back
// from its result intent.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {

    /** Null when the sign-in screen was left without signing in. */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || resultIntent.getStringExtra(PhoneSignInActivity.EXTRA_PHONE_NUMBER) == null) {
            return null;
        }
        return new IdpResponse();
    }
}
