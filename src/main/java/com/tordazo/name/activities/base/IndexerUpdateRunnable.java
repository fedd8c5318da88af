/*
 * Deferred list refresh: holds the indexer position set before posting and, when run, has the
 * activity query and show that position's rows.
 */
package com.tordazo.name.activities.base;

class IndexerUpdateRunnable implements Runnable
{
    final ListWithIndexerActivity activity;
    private int position;

    IndexerUpdateRunnable(ListWithIndexerActivity act) {
        this.activity = act;
        this.position = 0;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    @Override
    public void run()
    {
        // The int autoboxes to a non-null Integer, so showCursor uses this stored position rather
        // than the Gallery's current selection.
        activity.showCursor(position);
    }
}
