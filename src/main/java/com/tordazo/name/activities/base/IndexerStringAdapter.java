/*
 * Gallery adapter over a plain String array, showing each string in an inflated indexer cell
 * styled as INDEXER_ITEM. It passes resource 0 to ArrayAdapter but overrides getCount, getItem and
 * getView, so all data comes from the array set via setItems.
 */
package com.tordazo.name.activities.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.horoscope.paid.R;

public class IndexerStringAdapter extends ArrayAdapter
{
    private String[] items = null;

    public IndexerStringAdapter(Context context) {
        super(context, 0);
    }

    // Method to return text of indexer item at Nth position
    public String getItemAt(int position) {
        // Positions past the end clamp to the last item: with 5 items, position 7 returns
        // items[4]. The array must be non-empty and the position non-negative, or indexing throws.
        if (position >= items.length) {
            return items[items.length - 1];
        }
        else {
            return items[position];
        }
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    /**
     * Reads items.length directly, so setItems must be called with a non-null array before the
     * adapter is used.
     */
    public int getCount() {
        return items.length;
    }

    public Object getItem(int position) {
        return getItemAt(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView tv = null;
        // A recycled view already holds the cell layout, so only its TextView is looked up;
        // inflation happens only when there is nothing to reuse.
        if (convertView != null) {
            tv = convertView.findViewById(R.id.indexer_item_text);
        }
        else {
            convertView = inflater.inflate(R.layout.c_indexer_item, null);
            tv = convertView.findViewById(R.id.indexer_item_text);
        }
        tv.setText(getItemAt(position));
        // The style is applied on every bind because a recycled cell may come from another
        // position.
        BaseActivity.applyTextStyle(tv, ViewStyle.INDEXER_ITEM);
        return convertView;
    }
}
