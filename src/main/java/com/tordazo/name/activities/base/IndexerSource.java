/*
 * Supplies the content URI and the key and value column names that IndexerAdapter.load queries.
 */
package com.tordazo.name.activities.base;

import android.net.Uri;

interface IndexerSource {
	public String getKeyColumn();
	public String getValueColumn();
	public Uri getUri();
}
