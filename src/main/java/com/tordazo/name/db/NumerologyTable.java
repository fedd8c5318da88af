/*
 * Content URI of the numerology table under the provider's base authority.
 */
package com.tordazo.name.db;

import android.net.Uri;

public class NumerologyTable {
	public static final Uri numerologyUri = DbContract.baseUri.buildUpon().appendEncodedPath("table/numerology").build();
}
