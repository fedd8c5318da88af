package com.tordazo.name.activities.base;

import android.view.View;
import android.widget.AdapterView;

class IndexerItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final DetailsWithIndexerActivity activity;

    IndexerItemSelectedListener(DetailsWithIndexerActivity act)
    {
        this.activity = act;
    }

    @Override
    public void onItemSelected(AdapterView<?> av, View view, int i, long l)
    {
        // Update the screen 50 msec after the last scroll gesture.
        // Only the last request runs, all previous ones are removed.
        activity.handler.removeCallbacks(activity.indexerUpdateTask);
        // The runnable reads the position only when it runs, so the last selection within the 50
        // ms wins.
        activity.indexerUpdateTask.setPosition(i);
        activity.handler.postDelayed(activity.indexerUpdateTask, 50);
    }

    @Override
    public void onNothingSelected(AdapterView<?> av)
    {
    }
}
