/*
 * Click handler that closes the given activity by calling finish when its view is clicked.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
