/*
 * Click handler that calls the activity's onSearchRequested, which is how the screen's search
 * button starts a search.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final BaseActivity activity;

    SearchClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSearchRequested();
    }
}
