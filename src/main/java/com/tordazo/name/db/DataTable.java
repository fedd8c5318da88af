package com.tordazo.name.db;

import android.net.Uri;

public class DataTable {
	/**
	 * URI for "data", the table KeyValueStore reads and writes.
	 */
	public static final Uri dataUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/data").build();
}
