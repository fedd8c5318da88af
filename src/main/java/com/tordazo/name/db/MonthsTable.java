/*
 * Content URI of the months table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class MonthsTable {
	public static final Uri monthsUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/months").build();
}
