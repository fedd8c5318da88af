/*
 * Deferred refresh for the two-indexer screen. It stores no position and reads both Galleries'
 * selections when it runs.
 */
package com.tordazo.name.activities.base;

class TwoIndexersUpdateRunnable implements Runnable
{
    final DetailsWithTwoIndexersActivity activity;

    TwoIndexersUpdateRunnable(DetailsWithTwoIndexersActivity act) {
        this.activity = act;
    }

    @Override
    public void run()
    {
        // Reading at run time means both values are current, even when the change came from only
        // one indexer.
        activity.showDetails(activity.indexer1.getSelectedItem(), activity.indexer2.getSelectedItem());
    }
}
