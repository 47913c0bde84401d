// Stand-in for the Truecaller SDK's TruecallerSDK: asks a Truecaller app on the device for the
// user's profile through an activity result. The app answers ACTION_SHARE_PROFILE and returns
// RESULT_OK with the profile as String extras named like the TrueProfile fields.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class TruecallerSDK {

    public static final String ACTION_SHARE_PROFILE = "com.truecaller.android.sdk.action.SHARE_PROFILE";
    public static final int SHARE_PROFILE_REQUEST_CODE = 100;

    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        return instance;
    }

    /** True when an app on the device answers the profile request. */
    public boolean isUsable() {
        return scope.context.getPackageManager().resolveActivity(profileRequest(), PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public void getUserProfile(Activity activity) {
        activity.startActivityForResult(profileRequest(), SHARE_PROFILE_REQUEST_CODE);
    }

    /** Hands the answer to the profile request to the scope's callback; other results are not ours. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != SHARE_PROFILE_REQUEST_CODE) {
            return false;
        }
        TrueProfile profile = resultCode == Activity.RESULT_OK ? TrueProfile.fromIntent(data) : null;
        if (profile != null) {
            scope.callback.onSuccessProfileShared(profile);
        } else {
            scope.callback.onFailureProfileShared(new TrueError(resultCode == Activity.RESULT_OK
                    ? TrueError.ERROR_TYPE_INVALID_RESPONSE : TrueError.ERROR_TYPE_USER_DENIED));
        }
        return true;
    }

    private Intent profileRequest() {
        return new Intent(ACTION_SHARE_PROFILE)
                .putExtra("consentMode", scope.consentMode)
                .putExtra("consentTitleOption", scope.consentTitleOption)
                .putExtra("footerType", scope.footerType);
    }
}
