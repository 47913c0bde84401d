// Stand-in for FirebaseUI Auth's phone sign-in screen: shows the number it is given (editable),
// and on "Sign in" signs that number in with the FirebaseAuth stand-in and returns RESULT_OK.
// Views: the number field is android.R.id.edit, the button android.R.id.button1.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class PhoneSignInActivity extends Activity {

    static final String EXTRA_PHONE_NUMBER = "com.firebase.ui.auth.PHONE_NUMBER";
    static final String EXTRA_LOGO = "com.firebase.ui.auth.LOGO";
    static final String EXTRA_THEME = "com.firebase.ui.auth.THEME";

    private EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        int logo = getIntent().getIntExtra(EXTRA_LOGO, 0);
        if (logo != 0) {
            ImageView logoView = new ImageView(this);
            logoView.setImageResource(logo);
            layout.addView(logoView);
        }
        phoneInput = new EditText(this);
        phoneInput.setId(android.R.id.edit);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setHint("Phone number");
        phoneInput.setText(getIntent().getStringExtra(EXTRA_PHONE_NUMBER));
        layout.addView(phoneInput);

        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        layout.addView(signIn);
        setContentView(layout);
    }

    private void signIn() {
        String number = phoneInput.getText().toString().trim();
        if (number.isEmpty()) {
            phoneInput.setError("Enter your phone number");
            return;
        }
        // Signs the typed number in at once with no verification code, whereas FirebaseUI's phone
        // sign-in first sends an SMS code that must be confirmed before the user is signed in.
        FirebaseAuth.getInstance().signInWithPhoneNumber(number);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PHONE_NUMBER, number));
        finish();
    }
}
