/*
 * Click handler that delegates to installPaid on the InstalPaidActivity it was built with.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

class InstalPaidInstallListener implements View.OnClickListener{

    final InstalPaidActivity activity;

    InstalPaidInstallListener(InstalPaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.installPaid();
    }
}
