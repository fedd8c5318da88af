/*
 * Shows a month's description as one text view per line and builds share text from the same lines.
 * showDetails stores the selected month and its split lines in fields, which getShareText later
 * reads, so sharing before any month is chosen gives only the header and the link.
 */
package com.tordazo.name.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.tordazo.name.activities.base.DetailsWithIndexerActivity;
import com.tordazo.name.db.MonthsTable;
import com.horoscope.paid.R;

public class MonthsActivity extends DetailsWithIndexerActivity {

	private String selectedMonth = null;
	private String[] monthLines = null;

	@Override
	public void showDetails(Object key) {
		// The key's string form is used both as the query argument and as the share heading.
		this.selectedMonth = key.toString();
    	
		Cursor c = getContentResolver().query(MonthsTable.monthsUri, new String[] {"months_desc"}, "months_month=?", new String[] {selectedMonth}, null);
		monthLines = null;
		if (c != null) {
			c.moveToFirst();
			monthLines = c.getString(c.getColumnIndex("months_desc")).split("\n");
			c.close();
		}
		
		if (monthLines != null) {
			// Only the first line gets a six-space indent, and only on screen; shared lines get
			// their own indent in getShareText.
			monthLines[0] = "      " + monthLines[0];
			detailsLayout.removeAllViews();
			
			// View positions start at 1 and increase by one per line.
			int i=1;
			for (String monthLine : monthLines) {
				TextView tv = createTextView(monthLine, i);
				detailsLayout.addView(tv);
				i++;
			}
		}
		
		applyTextStyles();
		detailsScroll.scrollTo(0, 0);

	}

	@Override
	public String getKeyColumn() {
		return "_id";
	}

	@Override
	public String getValueColumn() {
		return "months_month";
	}

	@Override
	public Uri getUri() {
		return MonthsTable.monthsUri;
	}

	@Override
	public String getShareText(boolean vk) {
		String result = "" + getShareHeader(vk);
		
		if (this.selectedMonth != null) {
			result += getResources().getString(R.string.month_reason) + selectedMonth.toUpperCase() + "\n\n";
		}
		if (monthLines != null) {
			for (String monthLine : monthLines) {
				// With vk set, each line is indented by three HTML en-space entities instead of
				// three plain spaces.
				result += (vk ? "&#8194;&#8194;&#8194;" : "   ")+ monthLine + "\n";
			}
		}

		return result + getVkLink(vk);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		initLayout(savedInstanceState, R.layout.o_settings_share);
	}
	
}
