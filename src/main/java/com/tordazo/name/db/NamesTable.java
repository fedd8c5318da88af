/*
 * Content URI of the names table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class NamesTable {
	public static final Uri namesUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/names").build();
}
