// Stand-in for FirebaseUI Auth's AuthUI: builds the intent for the phone sign-in screen
// (PhoneSignInActivity), which signs the number in through the FirebaseAuth stand-in.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class AuthUI {

    private static AuthUI instance;
    private final Context context;

    private AuthUI(Context context) {
        this.context = context;
    }

    /** Uses the default FirebaseApp's context, so FirebaseApp must be initialized first. */
    public static AuthUI getInstance() {
        if (instance == null) {
            instance = new AuthUI(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {
        final String defaultNumber;

        private IdpConfig(String defaultNumber) {
            this.defaultNumber = defaultNumber;
        }

        public static class PhoneBuilder {
            private String defaultNumber;

            public PhoneBuilder setDefaultNumber(String number) {
                defaultNumber = number;
                return this;
            }

            public IdpConfig build() {
                return new IdpConfig(defaultNumber);
            }
        }
    }

    public class SignInIntentBuilder {
        private List<IdpConfig> providers = new ArrayList<>();
        private int logo;
        private int theme;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            this.providers = providers;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, PhoneSignInActivity.class)
                    .putExtra(PhoneSignInActivity.EXTRA_LOGO, logo)
                    .putExtra(PhoneSignInActivity.EXTRA_THEME, theme);
            // Every provider is read as a phone provider and each one overwrites the number extra,
            // so the last one's default number wins; FirebaseUI instead offers every configured
            // provider on its sign-in screen.
            for (IdpConfig provider : providers) {
                intent.putExtra(PhoneSignInActivity.EXTRA_PHONE_NUMBER, provider.defaultNumber);
            }
            return intent;
        }
    }
}
