/*
 * Closes YearActivity on click. When goToMain is true it first starts CommonActivity, so the main
 * screen follows; otherwise it only finishes.
 */
package com.tordazo.goroskop.ui;

import android.content.Intent;
import android.view.View;

class YearCloseListener implements View.OnClickListener {

    final YearActivity activity;

    final Boolean goToMain;

    YearCloseListener(YearActivity activity, Boolean goToMain) {

        this.activity = activity;
        this.goToMain = goToMain;
    }

    @Override
    public void onClick(View v) {

        // goToMain is a boxed Boolean, so a null value throws NullPointerException when unboxed
        // here.
        if (goToMain) {

            final Intent intent = new Intent(activity, CommonActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {

            activity.finish();
        }
    }
}
