/*
 * TimerTask that runs on the Timer's thread and hands the redirect to the UI thread, where
 * activities may be started.
 */
package com.tordazo.name.activities.base;

import java.util.TimerTask;

class RedirectTask extends TimerTask
{
    final BaseActivity activity;
    RedirectTask(BaseActivity act) {
        this.activity = act;
    }
    public void run() {
        activity.runOnUiThread(new RedirectRunnable(this));
    }
}
