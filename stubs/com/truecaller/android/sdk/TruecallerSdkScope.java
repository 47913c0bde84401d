// Stand-in for the Truecaller SDK's TruecallerSdkScope: the caller's context and callback plus the
// consent-screen options passed on to the Truecaller app with the profile request.
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * This stub keeps only the consent mode, title option and footer type among the SDK's scope
 * options. Any option not set on the Builder stays 0 and is still sent with the profile request.
 * The Builder stores the caller's application context rather than the caller itself.
 */
public class TruecallerSdkScope {

    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int consentTitleOption;
    final int footerType;

    private TruecallerSdkScope(Builder builder) {
        context = builder.context;
        callback = builder.callback;
        consentMode = builder.consentMode;
        consentTitleOption = builder.consentTitleOption;
        footerType = builder.footerType;
    }

    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int consentTitleOption;
        private int footerType;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            this.consentTitleOption = consentTitleOption;
            return this;
        }

        public Builder footerType(int footerType) {
            this.footerType = footerType;
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
