// Stand-in for the Truecaller SDK's TrueError: why a profile request failed.
package com.truecaller.android.sdk;

public class TrueError {

    /** The Truecaller app's screen was left without sharing. */
    public static final int ERROR_TYPE_USER_DENIED = 2;
    /** The Truecaller app answered without a profile. */
    public static final int ERROR_TYPE_INVALID_RESPONSE = 3;

    public TrueError(int errorType) {
    }
}
