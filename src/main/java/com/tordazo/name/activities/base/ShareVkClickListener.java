/*
 * Click handler that starts the VK-targeted share, calling share(true) on the activity.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class ShareVkClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ShareVkClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.share(true);
    }
}
