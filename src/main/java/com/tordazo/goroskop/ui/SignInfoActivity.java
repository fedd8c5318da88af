/*
 * Shows the sign info layout and wires its back button to a SignInfoCloseListener for this
 * activity.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.os.Bundle;

import com.horoscope.paid.R;

public class SignInfoActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign_info);
        super.onCreate(savedInstanceState);

        findViewById(R.id.button_back).setOnClickListener(new SignInfoCloseListener(this));

    }

}
