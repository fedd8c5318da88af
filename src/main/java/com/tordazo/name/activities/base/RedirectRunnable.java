/*
 * UI-thread step of the timed redirect: it opens InstalPaidActivity with a fade and finishes the
 * current activity. It then cancels the activity's interstitialTimer and clears it so nothing else
 * is scheduled.
 */
package com.tordazo.name.activities.base;

import android.content.Intent;

import com.tordazo.goroskop.ui.InstalPaidActivity;

class RedirectRunnable implements Runnable
{
    final RedirectTask task;
    RedirectRunnable(RedirectTask task) {
        this.task = task;
    }
    public void run(){
        Intent i = new Intent(task.activity, InstalPaidActivity.class);
        task.activity.startActivity(i);
        // overridePendingTransition must follow startActivity for the fade to apply to this
        // switch.
        task.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        task.activity.finish();
        task.activity.interstitialTimer.cancel();
        task.activity.interstitialTimer = null;
    }
}
