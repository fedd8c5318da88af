package com.tordazo.name.activities;

import android.content.DialogInterface;

class OptionsDialogListener implements DialogInterface.OnClickListener {

	final NameDetailsActivity activity;
	final boolean flag;

	OptionsDialogListener(NameDetailsActivity activity, boolean flag) {
		this.activity = activity;
		this.flag = flag;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Item order must match the dialog list. Indexes 0 to 3 set one of the last four flags,
		// and 4 sets the second argument. Other indexes do nothing.
		switch (which) {
		case 0:
			activity.shareText(flag, false, true, false, false, false);
			break;
		case 1:
			activity.shareText(flag, false, false, true, false, false);
			break;
		case 2:
			activity.shareText(flag, false, false, false, true, false);
			break;
		case 3:
			activity.shareText(flag, false, false, false, false, true);
			break;
		case 4:
			activity.shareText(flag, true, false, false, false, false);
			break;
		}
	}
}
