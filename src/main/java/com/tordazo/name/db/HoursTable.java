package com.tordazo.name.db;

import android.net.Uri;

public class HoursTable {
	/**
	 * URI for "hours". The path must match the DataProvider matcher entry.
	 */
	public static final Uri hoursUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/hours").build();
}
