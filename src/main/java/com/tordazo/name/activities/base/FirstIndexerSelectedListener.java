package com.tordazo.name.activities.base;

import android.view.View;
import android.widget.AdapterView;

/**
 * The position argument is ignored: the shared task reads both galleries when it runs, so changes
 * to either within 50 ms trigger one refresh.
 */
class FirstIndexerSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final DetailsWithTwoIndexersActivity activity;

    FirstIndexerSelectedListener(DetailsWithTwoIndexersActivity act)
    {
        this.activity = act;
    }

    @Override
    public void onItemSelected(AdapterView<?> av, View view, int i, long l)
    {
        // Update the screen 50 msec after the last scroll gesture.
        // Only the last request runs, all previous ones are removed.
        activity.handler.removeCallbacks(activity.indexerUpdateTask);
        activity.handler.postDelayed(activity.indexerUpdateTask, 50);
    }

    @Override
    public void onNothingSelected(AdapterView<?> av)
    {
    }
}
