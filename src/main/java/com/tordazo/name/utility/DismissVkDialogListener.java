/*
 * Closes the dialog; it is the cancel button of StoreHelper's missing Vk-app alert.
 */
package com.tordazo.name.utility;

import android.content.DialogInterface;

final class DismissVkDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
