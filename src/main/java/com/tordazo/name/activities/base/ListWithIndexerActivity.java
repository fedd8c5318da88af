/*
 * Base for screens that show a database-backed list filtered by a Gallery indexer of strings. The
 * subclass fills items before calling initLayout, and it supplies queryCursor, getColumnName and
 * onTextClicked. Once initLayout restores the indexer position, a selection goes through
 * ListIndexerSelectedListener and the shared indexerUpdateTask. That task calls showCursor with
 * the chosen position. showCursor asks the subclass for a Cursor for that indexer string and shows
 * it through the nested ListAdapter. Tapping a row's text calls back onTextClicked with the raw
 * column value. Both indexer position and first visible row are kept for recreation, but only the
 * indexer position is persisted.
 */
package com.tordazo.name.activities.base;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.horoscope.paid.R;

public abstract class ListWithIndexerActivity extends BaseActivity
{
    // Runnable to update list after indexer change
    final IndexerUpdateRunnable indexerUpdateTask = new IndexerUpdateRunnable(this);
    // Handler to post the Runnable on the UI thread
    final Handler handler = new Handler();

    private IndexerStringAdapter indexerAdapter = null;
    private Gallery indexer = null;
    private ListView listView = null;
    /**
     * Unlike IndexerStateStore, this uses fixed keys, so all list screens of this kind share one
     * persisted indexer position.
     */
    private IndexerState indexerState = new IndexerState();
    public String[] items = null;

    public abstract Cursor queryCursor(Object item);

    public void initLayout(Bundle b, Integer menuResourceId)
    {
        super.setupLayout(b, R.layout.c_list_with_indexer, menuResourceId);

        // A Bundle means recreation; its values, including the first visible list row, take
        // priority over the stored position.
        if (b != null) {
            indexerState.restoreState(b);
        }
        else {
            indexerState.loadFromDb();
        }

        listView = findViewById(R.id.list);

        indexerAdapter = new IndexerStringAdapter(this);
        indexerAdapter.setItems(items);
        indexer = findViewById(R.id.indexer);
        indexer.setAdapter(indexerAdapter);
        indexer.setSelection(indexerState.indexerPosition);
        // Keeps selection events, and so list queries, from firing for every item passed during a
        // fling.
        indexer.setCallbackDuringFling(false);
        indexer.setOnItemSelectedListener(new ListIndexerSelectedListener(this));
    }

    /**
     * A null argument means "use the Gallery's current selection". Example: showCursor(2) queries
     * for the third indexer string, whatever the Gallery shows.
     */
    public void showCursor(Integer indexFromIndexer)
    {
        Cursor cursor = null;
        int indexPos;

        if (indexFromIndexer != null) {
            indexPos = indexFromIndexer;
        }
        else {
            indexPos = indexer.getSelectedItemPosition();
        }
        // The Gallery's adapter is the IndexerStringAdapter, so getItem clamps positions past the
        // end to the last string before queryCursor sees it.
        cursor = queryCursor(indexer.getAdapter().getItem(indexPos));

        // The list is made non-focusable and the indexer takes focus below, so keys keep moving
        // the indexer rather than the list.
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        if (cursor != null) {
            // The first cursor creates the adapter; later ones go through changeCursor, which also
            // closes the previous cursor.
            if (listView.getAdapter() == null) {
                listView.setAdapter(new ListAdapter(this, this, cursor, true));
                // Only on this first fill is the saved first visible row restored, which brings
                // back the scroll position after recreation.
                listView.setSelection(indexerState.listFirstItem);
            }
            else {
                ((ListAdapter) listView.getAdapter()).changeCursor(cursor);
                // After switching indexer items the list jumps to the top, since the old offset
                // belongs to different data.
                listView.setSelection(0);
            }
            listView.clearFocus();
            indexer.setFocusable(true);
            indexer.setFocusableInTouchMode(true);
            indexer.requestFocus();
        }
        else {
            // With a null cursor the list keeps whatever it showed before.
            Log.e("tordazo", "List cursor is null.");
        }
    }

    // Method to be called on each Text click in list
    public abstract void onTextClicked(String text);
    // Method to return name of a column with values from DB
    public abstract String getColumnName();

    @Override
    public void onPause() {
        // Only the indexer position is persisted; the list's scroll offset is lost on a fresh
        // start.
        indexerState.indexerPosition = indexer.getSelectedItemPosition();
        indexerState.saveToDb();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAdapter() stays null until showCursor has received its first non-null cursor.
        if (listView.getAdapter() != null)
            ((ListAdapter) listView.getAdapter()).notifyDataSetChanged();
        if (indexerAdapter != null)
            indexerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle b)
    {
        super.onSaveInstanceState(b);
        indexerState.indexerPosition = indexer.getSelectedItemPosition();
        // Recorded only for the Bundle, where initLayout and showCursor pick it up on recreation.
        indexerState.listFirstItem = listView.getFirstVisiblePosition();
        indexerState.saveState(b);
    }

    /**
     * CursorAdapter that shows getColumnName() from each row in a c_list_item layout and wires
     * click handlers to it.
     */
    public static class ListAdapter extends CursorAdapter {

        final ListWithIndexerActivity activity;

        public ListAdapter(ListWithIndexerActivity act, Context context, Cursor cursor, boolean autoRequery)
        {
            // Passing true for autoRequery makes CursorAdapter requery when the cursor's content
            // changes.
            super(context, cursor, autoRequery);
            this.activity = act;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor)
        {
            // The cursor must have this column: a missing column gives index -1 and getString then
            // fails.
            String text = cursor.getString(cursor.getColumnIndex(activity.getColumnName()));

            TextView tv = view.findViewById(R.id.list_item_text);
            // The display goes through replaceYo, but the click listener below keeps the raw
            // column value.
            tv.setText(BaseActivity.replaceYo(text));
            BaseActivity.applyTextStyle(tv, ViewStyle.TITLE);

            // Keeping the text non-focusable stops rows from pulling focus away from the indexer.
            tv.setFocusable(false);
            tv.setFocusableInTouchMode(false);

            // bindView runs after newView for every new row too, so the listeners set here replace
            // the ones newView attached.
            tv.setOnClickListener(new ListItemTextClickListener(this, text));
            view.setOnClickListener(new ListRowClickListener(this));
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.c_list_item, null);
            // newView fills the text itself, though bindView follows at once and sets it again
            // with styling.
            String text = cursor.getString(cursor.getColumnIndex(activity.getColumnName()));
            TextView tv = view.findViewById(R.id.list_item_text);
            tv.setText(BaseActivity.replaceYo(text));
            tv.setOnClickListener(new NewRowTextClickListener(this, text));
            view.setOnClickListener(new ListRowEmptyClickListener(this));
            return view;
        }

    }
}
