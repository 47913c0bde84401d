// Stand-in for the Truecaller SDK's TrueProfile: the profile a Truecaller app shares, read from the
// String extras of its result (one extra per field, under the field's name).
package com.truecaller.android.sdk;

import android.content.Intent;

public class TrueProfile {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
    public String city;
    public String zipcode;
    public String companyName;
    public String jobTitle;
    public String facebookId;
    public String avatarUrl;

    /** Null when the result carries no phone number. */
    static TrueProfile fromIntent(Intent data) {
        if (data == null || data.getStringExtra("phoneNumber") == null) {
            return null;
        }
        TrueProfile profile = new TrueProfile();
        profile.firstName = data.getStringExtra("firstName");
        profile.lastName = data.getStringExtra("lastName");
        profile.phoneNumber = data.getStringExtra("phoneNumber");
        profile.email = data.getStringExtra("email");
        profile.city = data.getStringExtra("city");
        profile.zipcode = data.getStringExtra("zipcode");
        profile.companyName = data.getStringExtra("companyName");
        profile.jobTitle = data.getStringExtra("jobTitle");
        profile.facebookId = data.getStringExtra("facebookId");
        profile.avatarUrl = data.getStringExtra("avatarUrl");
        return profile;
    }
}
