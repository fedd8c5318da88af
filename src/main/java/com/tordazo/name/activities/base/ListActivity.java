/*
 * Base for plain list screens: the subclass fills items and then calls initLayout, which shows
 * them through a ListItemAdapter. showItem is the subclass's hook for opening one entry.
 */
package com.tordazo.name.activities.base;

import android.os.Bundle;
import android.widget.ListView;

import com.horoscope.paid.R;

import java.util.ArrayList;

public abstract class ListActivity extends BaseActivity {

    public ArrayList<ListItem> items = null;
    public ListView listView = null;
    public ListItemAdapter adapter = null;

    // Method to be called to show one of details
    public abstract void showItem(int index);

    public void initLayout(Bundle b, Integer menuResourceId)
    {
        super.setupLayout(b, R.layout.c_list, menuResourceId);
        // The adapter gets the same items list object, so changes to that list appear after
        // notifyDataSetChanged.
        adapter = new ListItemAdapter(this, this, 0, items);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers initLayout not having run; otherwise the list redraws on each
        // return to the screen.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
