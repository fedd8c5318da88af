/*
 * Content URI of the liters table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class LitersTable {
	public static final Uri litersUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/liters").build();
}
