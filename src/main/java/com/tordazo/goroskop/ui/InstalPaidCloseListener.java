/*
 * Click handler that finishes the InstalPaidActivity it was built with, closing that screen.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

class InstalPaidCloseListener implements View.OnClickListener{

    final InstalPaidActivity activity;

    InstalPaidCloseListener(InstalPaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
