/*
 * Content URI of the blood table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class BloodTable {
	public static final Uri bloodUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/blood").build();
}
