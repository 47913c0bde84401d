// Stand-in for Firebase Auth's FirebaseUser: a user signed in with a phone number. The phone
// provider supplies no name, e-mail or photo, so those are null.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
