/*
 * Turns a list of ListItem resource-id pairs into list rows, choosing the layout from which ids
 * are present. Two ids give a two-line row, a main id alone gives a single-line row, and no ids
 * give a separator. The recommendation entry becomes a hidden row. Rows that show text carry their
 * main string id as the view tag.
 */
package com.tordazo.goroskop.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.tordazo.name.utility.SelectableTextView;
import com.horoscope.paid.R;

import java.util.List;

public class HoroscopeListAdapter extends ArrayAdapter<ListItem> {

    /**
     * The same list object passed to the ArrayAdapter superclass; getView reads rows from it by
     * position.
     */
    List<ListItem> items = null;

    public HoroscopeListAdapter(Context context, int textViewResourceId,
                                List<ListItem> objects) {
        super(context, textViewResourceId, objects);
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        Resources res = getContext().getResources();

        ListItem item = items.get(position);

        // A new row view is inflated on every call, and convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Checked first, so a row with both ids always uses the two-line layout.
        if (item.secondLine != null) {
            v = inflater.inflate(R.layout.multiply_line_item, null);

            SelectableTextView textViewMain = (SelectableTextView) v
                    .findViewById(R.id.main_line);
            SelectableTextView textViewSec = (SelectableTextView) v
                    .findViewById(R.id.sec_line);
            // mainLine is an Integer, so it unboxes to setText(int) and is shown as a string
            // resource.
            textViewMain.setText(item.mainLine);
            textViewMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, res
                    .getDimension(R.dimen.list_main_line_text_size));
            textViewMain
            .setTextColor(getContext().getResources().getColor(R.color.yellow));
            textViewSec.setText(item.secondLine);
            textViewSec.setTextSize(TypedValue.COMPLEX_UNIT_PX, res
                    .getDimension(R.dimen.list_second_line_text_size));
            v.setTag(item.mainLine);
        } else if (item.mainLine != null) {
            // The Integer is unboxed against the int constant, so this compares values, not
            // references.
            if(item.mainLine == R.string.recomendation){
                // the recommendation row is inflated but kept hidden
                v = inflater.inflate(R.layout.multiply_line_item, null);
                v.setVisibility(View.GONE);

            }else{
                v = inflater.inflate(R.layout.single_line_item, null);
                SelectableTextView textViewMain = (SelectableTextView) v
                        .findViewById(R.id.main_line);
                textViewMain.setText(item.mainLine);
                textViewMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, res
                        .getDimension(R.dimen.list_main_line_text_size));
                v.setTag(item.mainLine);
            }
        } else {
            v = inflater.inflate(R.layout.separator_line_item, null);
        }
        return v;
    }

}
