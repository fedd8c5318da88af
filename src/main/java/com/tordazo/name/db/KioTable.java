/*
 * Content URI of the kio table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class KioTable {
	public static final Uri kioUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/kio").build();
}
