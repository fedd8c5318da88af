/*
 * Runnable that holds the most recently chosen background index, starting at 0. When the handler
 * runs it, it passes that index to SettingsActivity.applyBackground.
 */
package com.tordazo.name.activities;

class BackgroundTask implements Runnable {

	final SettingsActivity activity;

	private int backgroundIndex;

	BackgroundTask(SettingsActivity activity) {
		this.activity = activity;
		this.backgroundIndex = 0;
	}

	public void setBackgroundIndex(int backgroundIndex) {
		this.backgroundIndex = backgroundIndex;
	}

	@Override
	public void run() {
		activity.applyBackground(backgroundIndex);
	}
}
