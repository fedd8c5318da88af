/*
 * Click handler that starts the generic plain-text share, calling share(false).
 */
package com.tordazo.name.activities.base;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ShareClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.share(false);
    }
}
