/*
 * Click handler that newView sets on freshly inflated list rows; its onClick takes no action.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class ListRowEmptyClickListener implements View.OnClickListener {

    final ListWithIndexerActivity.ListAdapter adapter;

    ListRowEmptyClickListener(ListWithIndexerActivity.ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
    }
}
