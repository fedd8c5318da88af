/*
 * Four-item variant of the options handler that never sets the fourth shareText argument: index 0
 * sets the third argument, 1 the fifth, 2 the sixth and 3 the second. Any other index does
 * nothing.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class ShortOptionsDialogListener implements DialogInterface.OnClickListener {

	final NameDetailsActivity activity;
	final boolean vk;

	ShortOptionsDialogListener(NameDetailsActivity activity, boolean vk) {
		this.activity = activity;
		this.vk = vk;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			activity.shareText(vk, false, true, false, false, false);
			break;
		case 1:
			activity.shareText(vk, false, false, false, true, false);
			break;
		case 2:
			activity.shareText(vk, false, false, false, false, true);
			break;
		case 3:
			activity.shareText(vk, true, false, false, false, false);
			break;
		}
	}
}
