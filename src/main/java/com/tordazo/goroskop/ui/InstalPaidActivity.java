/*
 * Shows a screen offering the paid build. Its install and back buttons get listeners that hold
 * this activity, and installPaid opens the store page.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.os.Bundle;

import com.tordazo.name.utility.StoreHelper;
import com.horoscope.paid.R;

/**
 * Offers the paid build, com.horoscope.paid, on its store page.
 */
public class InstalPaidActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. It only has to be set before the findViewById
        // calls below.
        setContentView(R.layout.activity_instal_paid);
        super.onCreate(savedInstanceState);
        findViewById(R.id.button_install).setOnClickListener(new InstalPaidInstallListener(this));
        findViewById(R.id.button_back).setOnClickListener(new InstalPaidCloseListener(this));
    }

    void installPaid() {
        StoreHelper.openStorePage("com.horoscope.paid");
    }
}
