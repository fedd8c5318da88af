/*
 * Shows the start screen and, on every resume, sets the app locale to Russian or English from the
 * stored language and schedules a timer that opens the main screen after one millisecond. The
 * start button, the layout tap and the timer all go through openMainScreen, which hands the work
 * to the UI thread.
 */
package com.tordazo.goroskop;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.horoscope.paid.R;

import java.util.Locale;
import java.util.Timer;

public class ActivityStart extends Activity {

	/**
	 * Set in onResume; OpenMainRunnable cancels and clears it once the main screen opens.
	 */
	Timer timer;

	final void openMainScreen() {
		runOnUiThread(new OpenMainRunnable(this));
	}

	private void setLocale(String lang) {
		Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration conf = resources.getConfiguration();
		conf.locale = new Locale(lang);
		resources.updateConfiguration(conf, dm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.start_activity);

		findViewById(R.id.horoscop_start).setOnClickListener(new StartButtonListener(this));
		findViewById(R.id.layout).setOnClickListener(new LayoutButtonListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Matches substrings, so a stored value such as uk_ua also selects Russian; anything else
		// falls to English.
		if (AppPreferences.getLanguage().contains("ru") || AppPreferences.getLanguage().contains("uk")) {
			setLocale("ru");
		} else {
			setLocale("en");
		}

		timer = new Timer();
		timer.schedule(new StartTimerTask(this), 1);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
