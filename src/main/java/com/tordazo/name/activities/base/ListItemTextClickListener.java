/*
 * Per-row click handler that hands the row's raw column text to the activity's onTextClicked.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class ListItemTextClickListener implements View.OnClickListener {

    final ListWithIndexerActivity.ListAdapter adapter;
    final String text;

    ListItemTextClickListener(ListWithIndexerActivity.ListAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view)
    {
        adapter.activity.onTextClicked(text);
    }
}
