/*
 * Opens the store page of the package named below; it is the positive button of StoreHelper's
 * alert.
 */
package com.tordazo.name.utility;

import android.content.DialogInterface;

final class OpenVkStoreListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		StoreHelper.openStorePage("com.vkontakte.android");
	}
}
