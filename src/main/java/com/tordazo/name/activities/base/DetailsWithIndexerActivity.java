/*
 * Base for details screens that pair a horizontal Gallery indexer with a scrolling details pane.
 * initLayout builds the layout and restores the indexer position, from the Bundle if there is one
 * and from the key-value store otherwise. It then connects the Gallery to an IndexerAdapter. Each
 * selection goes through IndexerItemSelectedListener, which posts the shared indexerUpdateTask on
 * handler; that task calls the subclass's showDetails with the indexer text. onPause and
 * onSaveInstanceState read the Gallery directly, so initLayout must have run before either.
 */
package com.tordazo.name.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tordazo.name.utility.StoreHelper;
import com.horoscope.paid.R;

public abstract class DetailsWithIndexerActivity extends BaseActivity implements IndexerSource {

    // Runnable to get data for updated indexer position
    final DetailsIndexerUpdateRunnable indexerUpdateTask = new DetailsIndexerUpdateRunnable(this);
    // Handler to post the Runnable on the UI thread
    final Handler handler = new Handler();

    IndexerAdapter indexerAdapter = null;
    private Gallery indexer = null;
    /**
     * The key uses the runtime subclass's simple name, so each details screen keeps its own
     * position; getClass() already returns the subclass in a field initializer.
     */
    private IndexerStateStore indexerState = new IndexerStateStore(getClass().getSimpleName());
    public String[] items = null;
    public ScrollView detailsScroll = null;
    public RelativeLayout detailsLayout = null;

    public void initLayout(Bundle b, Integer menuResourceId)
    {
        super.setupLayout(b, R.layout.c_details_with_indexer, menuResourceId);

        // A Bundle exists only when the activity is being recreated, and its position wins over
        // the persisted one.
        if (b != null) {
            indexerState.restoreState(b);
        }
        else {
            indexerState.loadFromDb();
        }

        detailsLayout = findViewById(R.id.details);
        detailsScroll = findViewById(R.id.details_scroll);

        indexerAdapter = new IndexerAdapter(this);
        indexerAdapter.load(this);
        indexer = findViewById(R.id.indexer);
        indexer.setAdapter(indexerAdapter);
        indexer.setSelection(indexerState.position);
        // With callbacks off during a fling, selection events fire only once the Gallery settles,
        // not for every item it passes.
        indexer.setCallbackDuringFling(false);
        indexer.setOnItemSelectedListener(new IndexerItemSelectedListener(this));
    }

    // Method to be called to display modified information in Details page
    public abstract void showDetails(Object item);

    @Override
    public void share(boolean vk) {
        Intent intent = new Intent();
        // For VK the method returns silently when the app is missing; otherwise the intent is
        // pinned to that package so only VK can receive it.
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
    public void onPause() {
        indexerState.position = indexer.getSelectedItemPosition();
        indexerState.saveToDb();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers an activity whose initLayout never ran.
        if (indexerAdapter != null)
            indexerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        indexerState.position = indexer.getSelectedItemPosition();
        indexerState.saveState(b);
    }

    // Method to return text to share
    public abstract String getShareText(boolean vk);
}
