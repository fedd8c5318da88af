package com.tordazo.goroskop;

import java.util.TimerTask;

// Timer to open main activity

class StartTimerTask extends TimerTask {
    final ActivityStart activity;

    /*package*/ StartTimerTask(ActivityStart activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer thread; openMainScreen moves the work to the UI thread.
     */
    public void run() {
        activity.openMainScreen();
    }
}
