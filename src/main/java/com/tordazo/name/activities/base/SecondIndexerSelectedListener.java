package com.tordazo.name.activities.base;

import android.view.View;
import android.widget.AdapterView;

/**
 * Uses the same shared task as the first indexer, so changes on both galleries within 50 ms
 * collapse into one showDetails call.
 */
class SecondIndexerSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final DetailsWithTwoIndexersActivity activity;

    SecondIndexerSelectedListener(DetailsWithTwoIndexersActivity act)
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
