/*
 * Content URI of the by_sign table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class BySignTable {
	public static final Uri bySignUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/by_sign").build();
}
