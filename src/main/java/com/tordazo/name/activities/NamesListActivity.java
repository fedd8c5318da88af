/*
 * Lists names by first letter with a sex filter and opens a name's details when one is tapped. The
 * toggle state comes from the saved bundle on recreation or from the database on a fresh start, is
 * written back to the database on every pause, and queryCursor reads the toggle's current query
 * for each index entry.
 */
package com.tordazo.name.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.tordazo.name.activities.base.ListWithIndexerActivity;
import com.tordazo.name.db.NamesTable;
import com.tordazo.name.utility.SexToggleButton;
import com.horoscope.paid.R;

public class NamesListActivity extends ListWithIndexerActivity {

	SexToggleState sexToggleState = new SexToggleState();
	private SexToggleButton sexToggle = null;
	
	public void onPause() {
		// Saved before super.onPause so the choice persists even if the activity is then killed.
		sexToggleState.saveToDatabase();
		super.onPause();
	}
	
	/**
	 * The parent stores the views, the indexer and the list position; this adds the toggle state.
	 */
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		sexToggleState.saveState(savedInstanceState);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Index entries; "Все" means no first-letter filter and must match the check in
    	// queryCursor.
    	items =  new String[] {"Все", "А", "Б", "В", "Г", "Д", "Е", "Ж", "З", "И", "К", "Л", "М", "Н", "О", "П", "Р", "С","Т", "У", "Ф", "Х", "Ц", "Ч", "Ш", "Э", "Ю","Я"};
    	
    	super.initLayout(savedInstanceState, R.layout.o_settings_sex_search);
    	
		if (savedInstanceState != null) {
			sexToggleState.restoreState(savedInstanceState);
		} else sexToggleState.loadFromDatabase();
				
		sexToggle = (SexToggleButton) this.findViewById(R.id.btn_sex);
		sexToggle.setState(sexToggleState.sexToggle);
		sexToggle.setOnSexStateChanged(new NamesListSelectionListener(this));
    }

	@Override
	public void share(boolean vk) {
	}

	@Override
	public Cursor queryCursor(Object item) {
		String name = (String) item;
		
		String[] cols =  new String[] {"_id", "names_name"};
		String sql = null;
		String[] sqlargs = null;
		sql = ((SexToggleButton) findViewById(R.id.btn_sex)).getSexQuery();
		if (!name.equals("Все")) {
			// The first-letter condition is appended to the toggle's selection, so getSexQuery
			// must return a non-empty condition for the AND to form a valid clause.
			sql+=" AND substr(names_name,1,1)=?";
			sqlargs = new String[] {name};
		}
				
		return getContentResolver().query(NamesTable.namesUri, cols, sql, sqlargs, "_id ASC");
	}

	@Override
	public String getColumnName() {
		return "names_name";
	}

	@Override
	public void onTextClicked(String text) {
		Intent intent = new Intent(this, NameDetailsActivity.class); 
		intent.setAction(Intent.ACTION_SEARCH); 
		// NameDetailsActivity reads this "query" extra before falling back to the data string.
		intent.putExtra("query", text); 
		startActivity(intent);

	}
}
