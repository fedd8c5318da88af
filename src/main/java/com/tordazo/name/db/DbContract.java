package com.tordazo.name.db;

import android.net.Uri;

public class DbContract {

	/**
	 * Authority shared by every table URI and by the provider's URI matcher.
	 */
	static final Uri baseUri = Uri.parse("content://com.horoscope.paid.db");
}
