package com.tordazo.name.activities.base;

import android.view.View;

/**
 * Set in newView and replaced by bindView's listener before the row is shown; it also passes the
 * raw text to onTextClicked.
 */
class ListItemTextClickListener2 implements View.OnClickListener {

    final ListWithIndexerActivity.ListAdapter adapter;
    final String text;

    ListItemTextClickListener2(ListWithIndexerActivity.ListAdapter adapter, String str_text) {
        this.adapter = adapter;
        this.text = str_text;
    }

    @Override
    public void onClick(View view)
    {
        adapter.activity.onTextClicked(text);
    }
}
