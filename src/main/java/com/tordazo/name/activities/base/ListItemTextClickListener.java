package com.tordazo.name.activities.base;

import android.view.View;

/**
 * Passes the row's raw column text, taken before replaceYo, to onTextClicked.
 */
class ListItemTextClickListener implements View.OnClickListener {

    final ListWithIndexerActivity.ListAdapter adapter;
    final String text;

    ListItemTextClickListener(ListWithIndexerActivity.ListAdapter adapter, String str_text) {
        this.adapter = adapter;
        this.text = str_text;
    }

    @Override
    public void onClick(View view)
    {
        adapter.activity.onTextClicked(text);
    }
}
