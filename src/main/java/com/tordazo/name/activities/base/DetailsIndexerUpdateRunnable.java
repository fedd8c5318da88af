/*
 * Deferred refresh for a single-indexer details screen: it keeps the last position set on it and,
 * when run, shows the indexer text at that position.
 */
package com.tordazo.name.activities.base;

class DetailsIndexerUpdateRunnable implements Runnable
{
    final DetailsWithIndexerActivity activity;
    private int position;

    DetailsIndexerUpdateRunnable(DetailsWithIndexerActivity act) {
        this.activity = act;
        this.position = 0;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    @Override
    public void run()
    {
        activity.showDetails(activity.indexerAdapter.getTextAt(position));
    }
}
