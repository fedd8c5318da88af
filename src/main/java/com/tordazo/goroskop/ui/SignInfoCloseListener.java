/*
 * Closes the sign info screen by finishing SignInfoActivity when the bound view is clicked.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

class SignInfoCloseListener implements View.OnClickListener {

    final SignInfoActivity activity;

    SignInfoCloseListener(SignInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
