/*
 * Refreshes the Kiology screen from its three galleries, turning zero-based positions into a date:
 * positions 0, 0, 0 give day 1, month 1, year 1930.
 */
package com.tordazo.name.activities;

class KiologyRefreshRunnable implements Runnable {

	final KiologyActivity activity;

	KiologyRefreshRunnable(KiologyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.updateDays(true);
		activity.showDetails(activity.dayGallery.getSelectedItemPosition() + 1, activity.monthGallery.getSelectedItemPosition() + 1, activity.yearGallery.getSelectedItemPosition() + 1930);
	}
}
