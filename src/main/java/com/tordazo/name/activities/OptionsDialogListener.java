/*
 * Maps the five items of an options list to shareText calls; the vk flag is passed through, and
 * each item sets exactly one of the other five flags.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class OptionsDialogListener implements DialogInterface.OnClickListener {

	final NameDetailsActivity activity;
	final boolean vk;

	OptionsDialogListener(NameDetailsActivity activity, boolean vk) {
		this.activity = activity;
		this.vk = vk;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 sets the third argument, 1 the fourth, 2 the fifth, 3 the sixth and 4 the
		// second; any other index does nothing.
		switch (which) {
		case 0:
			activity.shareText(vk, false, true, false, false, false);
			break;
		case 1:
			activity.shareText(vk, false, false, true, false, false);
			break;
		case 2:
			activity.shareText(vk, false, false, false, true, false);
			break;
		case 3:
			activity.shareText(vk, false, false, false, false, true);
			break;
		case 4:
			activity.shareText(vk, true, false, false, false, false);
			break;
		}
	}
}
