/*
 * Click handler that newView attaches to a new row's text; it passes that text to the activity's
 * onTextClicked.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class NewRowTextClickListener implements View.OnClickListener {

    final ListWithIndexerActivity.ListAdapter adapter;
    final String text;

    NewRowTextClickListener(ListWithIndexerActivity.ListAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view)
    {
        adapter.activity.onTextClicked(text);
    }
}
