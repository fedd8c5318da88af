/*
 * Base for details screens driven by two Gallery indexers at once, each showing a string array the
 * subclass supplies. The subclass must fill items1 and items2 before calling initLayout, because
 * each IndexerStringAdapter takes its array reference there and reads its length for getCount.
 * Both galleries' listeners post the same indexerUpdateTask on handler, so a change to either one
 * leads to a single showDetails call with both current selections. Positions are restored from the
 * Bundle on recreation and from the key-value store otherwise. They are written back on pause and
 * on state save.
 */
package com.tordazo.name.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tordazo.name.utility.StoreHelper;
import com.horoscope.paid.R;

public abstract class DetailsWithTwoIndexersActivity extends BaseActivity {

    // Runnable to get data for updated indexer position
    final TwoIndexersUpdateRunnable indexerUpdateTask = new TwoIndexersUpdateRunnable(this);
    // Handler to post the Runnable on the UI thread
    final Handler handler = new Handler();

    private IndexerStringAdapter indexerAdapter1 = null;
    private IndexerStringAdapter indexerAdapter2 = null;
    Gallery indexer1 = null;
    Gallery indexer2 = null;
    /**
     * TwoIndexersState uses fixed keys, so every subclass of this screen reads and writes the same
     * two stored positions.
     */
    private TwoIndexersState indexerState = new TwoIndexersState();
    public String[] items1 = null;
    public String[] items2 = null;
    public ScrollView detailsScroll = null;
    public RelativeLayout detailsLayout = null;

    public void initLayout(Bundle b, Integer menuResourceId)
    {
        super.setupLayout(b, R.layout.c_details_with_two_indexers, menuResourceId);

        // A saved Bundle means recreation, and its values take priority over the persisted ones.
        if (b != null) {
            indexerState.restoreState(b);
        }
        else {
            indexerState.loadFromDb();
        }

        detailsLayout = findViewById(R.id.details);
        detailsScroll = findViewById(R.id.details_scroll);

        indexer1 = findViewById(R.id.indexer1);
        indexerAdapter1 = new IndexerStringAdapter(this);
        indexerAdapter1.setItems(items1);
        indexer1.setAdapter(indexerAdapter1);
        // Restored positions are applied before listeners are attached; the first refresh still
        // goes through the shared debounced task.
        indexer1.setSelection(indexerState.position1);
        // Disabling callbacks during a fling keeps selection events from firing for every item the
        // Gallery scrolls past.
        indexer1.setCallbackDuringFling(false);
        indexer1.setOnItemSelectedListener(new FirstIndexerSelectedListener(this));

        indexer2 = findViewById(R.id.indexer2);
        indexerAdapter2 = new IndexerStringAdapter(this);
        indexerAdapter2.setItems(items2);
        indexer2.setAdapter(indexerAdapter2);
        indexer2.setSelection(indexerState.position2);
        indexer2.setCallbackDuringFling(false);
        indexer2.setOnItemSelectedListener(new SecondIndexerSelectedListener(this));
    }

    // Method to be called to display modified information in Details page
    public abstract void showDetails(Object item1, Object item2);

    /**
     * Same flow as the single-indexer screen: a VK share is dropped when the app is absent;
     * otherwise a plain-text ACTION_SEND carries getShareText(vk).
     */
    @Override
    public void share(boolean vk) {
        Intent intent = new Intent();
        if (vk) {
            if (!StoreHelper.checkVkInstalled(this)) {
                return;
            }
            else {
                intent.setPackage("com.vkontakte.android");
            }
        }
        intent.setAction(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_TEXT, getShareText(vk));

        intent.setType("text/plain");

        startActivity(intent);
    }

    @Override
    public void applyTextStyles() {
        super.applyTextStyles();
        TextView view1 = findViewById(R.id.panel_header1);
        TextView view2 = findViewById(R.id.panel_header2);
        view1.setTextColor(titleColor);
        view2.setTextColor(titleColor);
    }

    @Override
    public void onPause()
    {
        // Both positions are read from the live galleries, so indexer1 and indexer2 must already
        // exist; saveToDb then stores them.
        indexerState.position1 = indexer1.getSelectedItemPosition();
        indexerState.position2 = indexer2.getSelectedItemPosition();
        indexerState.saveToDb();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Null checks cover the case where initLayout has not built the adapters.
        if (indexerAdapter1 != null)
            indexerAdapter1.notifyDataSetChanged();
        if (indexerAdapter2 != null)
            indexerAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle b)
    {
        super.onSaveInstanceState(b);
        // Captured after the superclass writes its own state, so the Bundle holds both positions
        // for restoreState.
        indexerState.position1 = indexer1.getSelectedItemPosition();
        indexerState.position2 = indexer2.getSelectedItemPosition();
        indexerState.saveState(b);
    }

    // Method to return text to share
    public abstract String getShareText(boolean vk);
}
