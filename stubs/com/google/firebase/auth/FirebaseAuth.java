// Stand-in for Firebase Auth's FirebaseAuth: holds the user signed in by the phone sign-in screen
// of the FirebaseUI stand-in, for this run of the app.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the owner of this phone number; the user stays current until the app ends. */
    public FirebaseUser signInWithPhoneNumber(String phoneNumber) {
        currentUser = new FirebaseUser(phoneNumber);
        return currentUser;
    }
}
