/*
 * Click handler set on each list row by ListAdapter.bindView; its onClick takes no action.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class ListRowClickListener implements View.OnClickListener {

    final ListWithIndexerActivity.ListAdapter adapter;

    ListRowClickListener(ListWithIndexerActivity.ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
    }
}
